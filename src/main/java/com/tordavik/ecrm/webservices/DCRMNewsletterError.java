package com.tordavik.ecrm.webservices;

/**
 * Applicationexception that is thrown when an eCRM- Newsletter Webservice exception occurs
 */
public class DCRMNewsletterError extends Exception {

	/**
	 * Carries only the wrapped exception's message, which may be null; no cause is chained.
	 */
	public DCRMNewsletterError(String error) {
		super(error);
	}
	
}
