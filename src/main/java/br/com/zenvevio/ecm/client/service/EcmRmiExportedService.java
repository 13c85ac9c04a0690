/*
 * Empty marker extending Remote; the service interfaces here extend it so they can be exported
 * over RMI.
 */
package br.com.zenvevio.ecm.client.service;

import java.rmi.Remote;

public interface EcmRmiExportedService extends Remote {


}
