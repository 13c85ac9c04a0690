/*
 * Serializable snapshot of a search run's progress: the SearchResultProgressStep it is in, the
 * total items for that step, and how many are done. Fields are set only in the constructor and
 * have no setters, so a progress update makes a new instance through createCloneWithNewCount.
 */
package br.com.zenvevio.ecm.client.service;

import java.io.Serializable;

public class ReportProcessInfo implements Serializable {

	private static final long serialVersionUID = 7046337898023366829L;
	
	private SearchResultProgressStep currentStep;

	private long currentTotalItems;
	
	private long currentItemCount;
	
	
	public ReportProcessInfo(SearchResultProgressStep currentStep, long currentTotalItems, long currentItemCount) {
		this.currentStep = currentStep;
		this.currentTotalItems = currentTotalItems;
		this.currentItemCount = currentItemCount;
	}


	public SearchResultProgressStep getCurrentStep() {
		return currentStep;
	}


	public long getCurrentTotalItems() {
		return currentTotalItems;
	}


	public long getCurrentItemCount() {
		return currentItemCount;
	}

	/**
	 * Keeps step and total and replaces only the count; a snapshot with total 50 and count 10
	 * cloned with 11 gives total 50, count 11, and the original stays unchanged.
	 */
	public ReportProcessInfo createCloneWithNewCount(long newItemCount) {
		return new ReportProcessInfo(this.currentStep, this.currentTotalItems, newItemCount);
	}


	@Override
	public String toString() {
		return "ReportProcessInfo [currentStep=" + currentStep + ", currentTotalItems=" + currentTotalItems + ", currentItemCount=" + currentItemCount + "]";
	}
	
	
}
