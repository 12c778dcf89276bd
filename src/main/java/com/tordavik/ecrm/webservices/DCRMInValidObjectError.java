package com.tordavik.ecrm.webservices;

/**
 * Thrown by eCrmNewsletterServicesSOAP when the webservice gives a null reply.
 */
public class DCRMInValidObjectError extends Exception {
	/**
	 * Leaves the message null, so getMessage() returns null.
	 */
	public DCRMInValidObjectError() {
	 
    }

    public DCRMInValidObjectError(String err) {
        super(err);
    }
}
