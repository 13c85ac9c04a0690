/*
 * Builds the system-identity Profile with a fixed actor and the ECM_IDENTTY constant as its name,
 * using ProfileBuilder on each call.
 */
package br.com.zenvevio.ecm.common.utils;

import br.com.zenvevio.ecm.client.builder.ProfileBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;

public class EcmSystem {

   public static final String ECM_IDENTTY = "AtosECM";

   public static Profile getEcmSystemProfile() {

      return new ProfileBuilder()
            .setActorAsSystemIdentity("Northwind Content")
            .setName(ECM_IDENTTY)
            .build();
   }

}
