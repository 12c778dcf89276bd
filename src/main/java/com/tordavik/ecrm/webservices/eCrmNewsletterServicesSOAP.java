package com.tordavik.ecrm.webservices;

import java.util.HashMap;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Class 'eCrmNewsletterServicesSOAP': Wrapperclass to access the eCRM webservices. This Class has the same webservice-interfaces.
 * 
 * Every webservice-method given in this class uses the same variable-naming scheme as the webservice
 *
 */
public class eCrmNewsletterServicesSOAP 
{

	// eCRM- access-endpoint
	private String endpoint="";
	
	// user to access the Webservice
	private String username="";
	private String password=""; 
	
	/**
	 * Leaves endpoint and credentials at their defaults; set them through the setters before any
	 * api_ call.
	 */
	public eCrmNewsletterServicesSOAP ()  {
	}
	
	public eCrmNewsletterServicesSOAP (String endpoint,String username, String password)  {
		this.endpoint =endpoint;  this.username=username; this.password=password; 
	}

	/**
	 * Initialize Method for eCRM- Newsletter.
	 * @param mandantennr 
	 * @return Token ID 
	 * @throws DCRMNewsletterError
	 * @throws DCRMInValidObjectError
	 */
	@SuppressWarnings("unchecked")
	public int api_init(int mandantennr) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		int ret=-1;
		Service  service=null;
		Object oRet=null;
		try {
			// A fresh Service and Call are built for every request, so no call state is kept
			// between methods. Only endpoint and credentials live in the instance.
			service = new Service();
			Call call = (Call) service.createCall();
			// The endpoint must be a parsable URL. A MalformedURLException surfaces as
			// DCRMNewsletterError through the catch below.
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setOperationName("api_init");
			// Credentials are set on every request because each Call is new.
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			// The int argument is autoboxed to Integer for the SOAP request.
			oRet = call.invoke(new Object[] {mandantennr});
			// oRet is always null at this point, so the message always ends in "null". This
			// DCRMInValidObjectError reaches the caller as it is, here and in every other method.
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			// Class.toString() prefixes "class ", which is why the comparison below uses "class
			// java.lang.Integer". Later methods use getCanonicalName() instead, which gives
			// "java.lang.Integer".
			String className = ((oRet.getClass().toString()==null)? "" : oRet.getClass().toString());
			// Only an exact Integer match is accepted. Any other non-null reply leaves ret at -1
			// without an error, and callers cannot tell this apart from a returned -1.
			if (className.equals("class java.lang.Integer")) {
				ret = (Integer) oRet;
                 
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			// Every other failure ends up here. Only its message is kept, and that message may be
			// null.
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Read the available details of a given newsletter recipient
	 * @param abonnenten_id The ID of the newsletter recipient
	 * @return A hashmap containing the requested user details
	 * @throws DCRMNewsletterError
	 * @throws DCRMInValidObjectError 
	 */
	@SuppressWarnings("unchecked")
	public HashMap api_getUser(int abonnenten_id) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		// Stays null unless the reply is exactly a HashMap.
		HashMap ret=null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setOperationName("api_getUser");
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			oRet = call.invoke(new Object[] {abonnenten_id});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().toString()==null)? "" : oRet.getClass().toString());
			// This is an exact class match, so a reply that is a HashMap subclass such as
			// LinkedHashMap returns null, not the map.
			if (className.equals("class java.util.HashMap")) {
				ret = (HashMap) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Returns the ID of a user identified by his E-Mail
	 * @param email the E-Mail of the user
	 * @return The ID of the newsletter recipient
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	@SuppressWarnings("unchecked")
	public int api_getUserIdByEmail(String email) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		// Stays -1 for any non-Integer reply.
		int ret=-1;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setOperationName("api_getUserIdByEmail");
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			// email is passed on without any check here.
			oRet = call.invoke(new Object[] {email});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().toString()==null)? "" : oRet.getClass().toString());
			if (className.equals("class java.lang.Integer")) {
				ret = (Integer) oRet;
			}
							
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Return the groups available in the system
	 * @return array with ID of a group
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public int[] api_getGroups() throws DCRMNewsletterError, DCRMInValidObjectError
	{
		int[] ret=null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			// This overload takes the operation name directly, so no setOperationName call is
			// needed from here on.
			oRet = call.invoke("api_getGroups",new Object[] {});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			// getCanonicalName() of a primitive int array is "int[]". An Integer[] or Object[]
			// reply does not match, and null is returned.
			if (className.equals("int[]")) {
				ret = (int[]) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	

	/**
	 * Give the available datafields i.e. optional recipient's details
	 * @return An array of hashmaps describing the available data fields
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public HashMap[] api_getDatafields() throws DCRMNewsletterError, DCRMInValidObjectError
	{
		HashMap[] ret  =null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			oRet = call.invoke("api_getDatafields",new Object[] {});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			// Prints the reply's class name to standard output on every successful call.
			System.out.println(oRet.getClass().getCanonicalName());
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			// Matches only an array whose component type is exactly HashMap. An Object[] holding
			// maps has the canonical name "java.lang.Object[]" and returns null.
			if (className.equals("java.util.HashMap[]")) {
				ret = (HashMap[]) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Sends type and key, in that order, to the api_getDetails operation. Returns null unless the
	 * reply is exactly a HashMap.
	 */
	public HashMap api_getDetails(String type, int key) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		HashMap ret  =null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			oRet = call.invoke("api_getDetails",new Object[] {type,key});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.util.HashMap")) {
				ret = (HashMap) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	
	/**
	 * Subscribe a user to a group.
	 * @param abonnenten_id ID of a newsletter recipient
	 * @param group ID of a group
	 * @return true in case of success, false otherwise
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public boolean api_userSubscribeGroup(int abonnenten_id, int group) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		// false is also the result for a non-Boolean reply, so false alone does not show what the
		// service answered.
		boolean ret=false;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			oRet = call.invoke("api_userSubscribeGroup",new Object[] {abonnenten_id,group});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Boolean")) {
				ret = (Boolean) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	
	/**
	 * Get a list of groups a user is subscribed to
	 * @param abonnenten_id ID of a user
	 * @return An array containing the IDs of groups
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public String[] api_getUserGroupList(int abonnenten_id) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		String[] ret=null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        // The inner catch wraps invoke failures in DCRMNewsletterError. The outer catch wraps
	        // that again with the same message, so callers see the same text either way.
	        try {
	        	oRet = call.invoke("api_getUserGroupList",new Object[] {abonnenten_id});
	        } catch (Exception e1) {
	        	throw new DCRMNewsletterError(e1.getMessage());
			}
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			// Group IDs come back as strings here, unlike the int[] from api_getGroups. Any other
			// array type returns null.
			if (className.equals("java.lang.String[]")) {
				ret = (String[]) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Creates or updates user specific information
	 * @param data Hashmap of information
	 * @return The ID of the newly created or updated user
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public int api_userCreateOrUpdate(HashMap data) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		// Stays -1 for any non-Integer reply.
		int ret=-1;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        try {
	        	// The whole map is sent as a single argument.
	        	oRet = call.invoke("api_userCreateOrUpdate",new Object[] {data});
	        } catch (Exception e1) {
	        	throw new DCRMNewsletterError(e1.getMessage());
			}
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Integer")) {
				ret =(Integer) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Cancel the newsletter subscription of a user to a group
	 * @param abonnenten_id ID of a user
	 * @param group ID of a group
	 * @return true in case of success
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public boolean api_userUnsubscribeGroup(int abonnenten_id, int group) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		boolean ret=false;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        try {
	        	oRet = call.invoke("api_userUnsubscribeGroup",new Object[] {abonnenten_id,group});
	        } catch (Exception e1) {
	        	throw new DCRMNewsletterError(e1.getMessage());
			}
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			// Prints the reply's class name to standard output on every successful call.
			System.out.println(oRet.getClass().getCanonicalName());
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Boolean")) {
				ret =(Boolean) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Delete a user
	 * @param abonnenten_id ID of a user
	 * @return true in case of success, false otherwise
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public boolean api_userDelete(int abonnenten_id) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		// Stays false for any non-Boolean reply as well as for a false answer.
		boolean ret=false;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        try {
	        	oRet = call.invoke("api_userDelete",new Object[] {abonnenten_id});
	        } catch (Exception e1) {
	        	throw new DCRMNewsletterError(e1.getMessage());
			}
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Boolean")) {
				ret =(Boolean) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}

	/**
	 * Arguments are sent in the order mailing_id, abonnenten_id, group. Returns false for any
	 * non-Boolean reply.
	 */
	public boolean api_userSendMail(int mailing_id, int abonnenten_id, int group) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		boolean ret=false;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			oRet = call.invoke("api_userSendMail",new Object[] {mailing_id,abonnenten_id,group});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Boolean")) {
				ret =(Boolean) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	
	public boolean api_SendSingle(int mailing_id, int abonnenten_id, int group) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		boolean ret=false;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			// The SOAP operation name starts with a lowercase s, unlike this Java method name.
			oRet = call.invoke("api_sendSingle",new Object[] {mailing_id,abonnenten_id,group});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Boolean")) {
				ret =(Boolean) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	

	/**
	 * Return an user ID by given hash
	 * @param hash Hash of a User
	 * @return The ID of the user
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public int api_getUserIdByHash(String hash) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		int ret=-1;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
			// hash is passed on without any check. ret stays -1 for a non-Integer reply.
			oRet = call.invoke("api_getUserIdByHash",new Object[] {hash});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Integer")) {
				ret =(Integer) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	

	/**
	 * Get a list of CRM- Persons that are subscribed to the given group
	 * @param group_id ID of a group
	 * @param type type of the export
	 * @param field Which datafield should be exported 
	 * @param startdate Start date by the first newsletter subscription
	 * @param page the page of results to return
	 * @param results maximum number of persons per page
	 * @return A hashmap describing the persons
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public HashMap api_getGroupMembers(int group_id, String type, String field, String startdate, int page, int results ) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		HashMap ret=null;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        try {
	        	// Arguments are positional and must keep this order. page and results are
	        	// autoboxed to Integer.
	        	oRet = call.invoke("api_getGroupMembers",new Object[] {group_id,type,field,startdate,page,results});
            } catch (Exception e1) {
	        	throw new DCRMNewsletterError(e1.getMessage());
			}
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.util.HashMap")) {
				ret =(HashMap) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	

	/**
	 * Store a person to a group and send him a newsletter opt-in message
	 * @param data Hash map with arguments of the user
	 * @param group_id IDs of the groups
	 * @param nl_id ID of an optional newslettter template
	 * @return the ID of the persons saved in the CRM- Subsystem. -1 is returned if something is wrong
	 * @throws DCRMInValidObjectError 
	 * @throws DCRMNewsletterError
	 */
	public int api_groupSubscribeRequest(HashMap data, int[] group_id, int nl_id) throws DCRMNewsletterError, DCRMInValidObjectError
	{
		int ret=-1;
		Service  service=null;
		Object oRet=null;
		try {
			service = new Service();
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(this.getEndpoint()));
			call.setUsername(this.getUsername()); 
	        call.setPassword(this.getPassword());
	        
			// group_id is sent as an int[] array and nl_id is autoboxed. ret stays -1 for a
			// non-Integer reply, which is the documented failure value.
			oRet = call.invoke("api_groupSubscribeRequest",new Object[] {data,group_id,nl_id});
			if (oRet==null) throw new DCRMInValidObjectError ("Service-Error: No valid Object: "+oRet);
			String className = ((oRet.getClass().getCanonicalName()==null)? "" : oRet.getClass().getCanonicalName());
			if (className.equals("java.lang.Integer")) {
				ret =(Integer) oRet;
			}		
		}
		catch (DCRMInValidObjectError e) {
			throw e;
		}
		catch (Exception e) {
			throw new DCRMNewsletterError(e.getMessage());
		}				
        return ret;
	}
	
	/**
	 * RETURN THE ENDPOINT
	 * @return String Endpoint
	 */
	public String getEndpoint() {
		return endpoint;
	}

	/**
	 * SET THE ENDPOINT to set the endpoint to the eCRM- Webservice
	 * @param endpoint
	 */
	public void setEndpoint(String endpoint) {
		// Takes effect on the next api_ call, because every call reads the endpoint afresh.
		this.endpoint = endpoint;
	}

	/**
	 * RETURN THE  USERNAME
	 * @return String Username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * SET THE USERNAME 
	 * @param username
	 */
	public void setUsername(String username) {
		// Used from the next api_ call on, since each Call reads it again.
		this.username = username;
	}

	/**
	 * RETURN THE  PASSWORD
	 * @return String password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * SET THE PASSWORD 
	 * @param password
	 */
	public void setPassword(String password) {
		// Used from the next api_ call on, since each Call reads it again.
		this.password = password;
	}
}
