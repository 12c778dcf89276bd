package com.tordavik.ecrm.webservices;

/**
 * Thrown inside eCrmNewsletterServicesSOAP for a null reply, but always rewrapped there.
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
