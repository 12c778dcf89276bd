/*
 * Starts one embedded Axis SOAP server on a free local port for the whole class and points one
 * shared client at it with fixed credentials. Each test then drives a newsletter call through that
 * client and checks the reply or the exception it raises: tokens, recipient create, update and
 * lookup, group subscription and opt-in, mail sending, paged member lists and login or endpoint
 * errors. Server, client and recipient store are shared by all tests. Each test works with its own
 * email address or group, so its checks hold whichever tests ran before it.
 */
package com.tordavik.ecrm.webservices;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the client against the stand-in service of stubs/, served by Axis from that folder.
 */
public class eCrmNewsletterServicesSOAPTest {

	private static SimpleAxisServer server;
	private static eCrmNewsletterServicesSOAP client;

	@BeforeClass
	public static void startService() throws Exception {
		server = new SimpleAxisServer();
		ServerSocket socket = new ServerSocket(0);
		server.setServerSocket(socket);
		// The argument runs the server on a daemon thread, so a run that never reaches stopService
		// does not keep the JVM alive.
		server.start(true);
		// "ecrm" and "secret" must be a login the server accepts; the test at the end shows a
		// wrong password is refused.
		client = new eCrmNewsletterServicesSOAP("http://localhost:" + socket.getLocalPort() + "/axis/services/eCrmNewsletter", "ecrm", "secret");
	}

	@AfterClass
	public static void stopService() {
		server.stop();
	}

	/**
	 * Builds a raw map holding only the email key. The service matches recipients by email, so
	 * calling it again with the same address updates that recipient instead of creating a new one.
	 */
	private static HashMap recipient(String email) {
		HashMap data = new HashMap();
		data.put("email", email);
		return data;
	}

	@Test
	public void initGivesFreshTokensAndFailsForMandantZero() throws Exception {
		int token = client.api_init(1);
		assertTrue(token > 0);
		// Two calls with the same mandant number must give different tokens.
		assertNotEquals(token, client.api_init(1));
		try {
			client.api_init(0);
			fail();
		} catch (DCRMNewsletterError e) {
		}
	}

	@Test
	public void createOrUpdateStoresDataFieldsOnly() throws Exception {
		HashMap data = recipient("ann@example.org");
		data.put("firstname", "Ann");
		data.put("shoesize", "38");
		int id = client.api_userCreateOrUpdate(data);
		data.put("firstname", "Anna");
		assertEquals(id, client.api_userCreateOrUpdate(data));
		HashMap user = client.api_getUser(id);
		assertEquals("Anna", user.get("firstname"));
		// The int id is boxed and compared with equals, so the reply map must carry the id as an
		// Integer.
		assertEquals(id, user.get("id"));
		assertFalse(user.containsKey("shoesize"));
		// A map without an email gives -1 instead of an exception.
		assertEquals(-1, client.api_userCreateOrUpdate(new HashMap()));
	}

	@Test
	public void getDetailsOfUserGroupAndMailing() throws Exception {
		int id = client.api_userCreateOrUpdate(recipient("details@example.org"));
		assertEquals("details@example.org", client.api_getDetails("user", id).get("email"));
		// These checks rely on group 1 and mailing 1 existing on the server from the start.
		assertNotNull(client.api_getDetails("group", 1).get("name"));
		assertNotNull(client.api_getDetails("mailing", 1).get("subject"));
	}

	@Test
	public void findUserIdByEmailAndHash() throws Exception {
		int id = client.api_userCreateOrUpdate(recipient("find@example.org"));
		assertEquals(id, client.api_getUserIdByEmail("find@example.org"));
		assertEquals(id, client.api_getUserIdByHash((String) client.api_getUser(id).get("hash")));
		assertEquals(-1, client.api_getUserIdByEmail("nobody@example.org"));
		assertEquals(-1, client.api_getUserIdByHash("nohash"));
	}

	@Test
	public void groupsAndDatafields() throws Exception {
		// The prefix "[1, 2, 3" means the first three group ids come back as 1, 2 and 3, in that
		// order.
		assertTrue(Arrays.toString(client.api_getGroups()).startsWith("[1, 2, 3"));
		assertEquals("email", client.api_getDatafields()[0].get("name"));
	}

	@Test
	public void subscribeListAndUnsubscribe() throws Exception {
		int id = client.api_userCreateOrUpdate(recipient("sub@example.org"));
		assertTrue(client.api_userSubscribeGroup(id, 1));
		assertFalse(client.api_userSubscribeGroup(id, 99));
		// Group ids in this list come back as strings, not ints.
		assertArrayEquals(new String[] {"1"}, client.api_getUserGroupList(id));
		assertTrue(client.api_userUnsubscribeGroup(id, 1));
		// Unsubscribing a second time finds nothing to remove and gives false.
		assertFalse(client.api_userUnsubscribeGroup(id, 1));
	}

	@Test
	public void deletedUserIsANullReply() throws Exception {
		int id = client.api_userCreateOrUpdate(recipient("gone@example.org"));
		assertTrue(client.api_userDelete(id));
		assertFalse(client.api_userDelete(id));
		try {
			// For a deleted recipient the service replies with nothing, and the client reports
			// this as an invalid-object error.
			client.api_getUser(id);
			fail();
		} catch (DCRMInValidObjectError e) {
			assertTrue(e.getMessage().startsWith("Service-Error: No valid Object"));
		}
	}

	@Test
	public void mailsGoOnlyToSubscribers() throws Exception {
		int id = client.api_userCreateOrUpdate(recipient("mail@example.org"));
		// Mail to a recipient who is not subscribed to the group is refused.
		assertFalse(client.api_userSendMail(1, id, 1));
		client.api_userSubscribeGroup(id, 1);
		assertTrue(client.api_userSendMail(1, id, 1));
		assertTrue(client.api_SendSingle(2, id, 1));
		assertFalse(client.api_SendSingle(99, id, 1));
	}

	@Test
	public void subscribeRequestWaitsForConfirmation() throws Exception {
		int id = client.api_groupSubscribeRequest(recipient("optin@example.org"), new int[] {2}, 1);
		// The arguments are group, member state, the field to return per member, the start date
		// ("" sets no limit), the page and the page size. The reply maps recipient id to that
		// field's value.
		assertTrue(client.api_getGroupMembers(2, "pending", "email", "", 1, 100).containsKey(id));
		assertFalse(client.api_getGroupMembers(2, "active", "email", "", 1, 100).containsKey(id));
		// A pending opt-in does not count as a subscription for sending.
		assertFalse(client.api_userSendMail(1, id, 2));
		client.api_userSubscribeGroup(id, 2);
		assertEquals("optin@example.org", client.api_getGroupMembers(2, "active", "email", "", 1, 100).get(id));
		assertTrue(client.api_userSendMail(1, id, 2));
		assertEquals(-1, client.api_groupSubscribeRequest(recipient("optin@example.org"), new int[] {99}, 1));
	}

	@Test
	public void groupMembersArePagedByIdAndFilteredByDate() throws Exception {
		int[] ids = new int[3];
		for (int i = 0; i < 3; i++) {
			ids[i] = client.api_userCreateOrUpdate(recipient("page" + i + "@example.org"));
			client.api_userSubscribeGroup(ids[i], 3);
		}
		// Three members with page size 2: page 1 covers positions 1 to 2 and page 2 covers
		// positions 3 to 4. Only the third recipient, which has the highest id, falls on page 2.
		assertEquals(2, client.api_getGroupMembers(3, "all", "email", "", 1, 2).size());
		HashMap second = client.api_getGroupMembers(3, "all", "email", "", 2, 2);
		assertEquals("page2@example.org", second.get(ids[2]));
		assertEquals(1, second.size());
		// Subscription dates are today, which is before the start date, so no member passes the
		// filter.
		assertTrue(client.api_getGroupMembers(3, "all", "email", "2999-01-01", 1, 2).isEmpty());
		try {
			client.api_getGroupMembers(99, "all", "email", "", 1, 2);
			fail();
		} catch (DCRMNewsletterError e) {
			assertTrue(e.getMessage().contains("unknown group 99"));
		}
	}

	@Test
	public void wrongPasswordAndBadEndpointFail() throws Exception {
		eCrmNewsletterServicesSOAP other = new eCrmNewsletterServicesSOAP(client.getEndpoint(), "ecrm", "wrong");
		try {
			other.api_getGroups();
			fail();
		} catch (DCRMNewsletterError e) {
			assertTrue(e.getMessage().contains("not authenticated"));
		}
		// A malformed endpoint must also surface as a DCRMNewsletterError, not as some other
		// exception type.
		other.setEndpoint("no url");
		try {
			other.api_getGroups();
			fail();
		} catch (DCRMNewsletterError e) {
		}
	}
}
