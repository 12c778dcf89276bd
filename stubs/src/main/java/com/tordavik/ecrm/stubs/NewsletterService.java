/*
 * Holds recipients, fixed groups and mailings, and per-recipient group subscriptions in
 * synchronized in-memory maps, with recipient ids counting up from 1. api_userCreateOrUpdate
 * matches recipients by email, and on first sight gives one a random hash and an empty
 * subscription map. api_groupSubscribeRequest adds unconfirmed subscriptions without replacing
 * existing ones, while api_userSubscribeGroup stores confirmed ones. api_userSendMail and
 * api_sendSingle succeed only for a confirmed subscription, and api_getGroupMembers filters by
 * state and by the "yyyy-MM-dd" subscription date, then pages the matches.
 */
package com.tordavik.ecrm.stubs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the eCRM newsletter webservice, for tests and local tries only. Axis 1.4's
 * SimpleAxisServer serves it as deployed in stubs/server-config.wsdd, with the user in
 * stubs/users.lst. Everything is held in memory; mails are "sent" by printing a line.
 */
public class NewsletterService {

	private final Map<Integer, String> groups = new TreeMap<Integer, String>();
	private final Map<Integer, String> mailings = new TreeMap<Integer, String>();
	private final String[] fields = {"email", "firstname", "lastname"};
	// recipient id -> its data fields, with "id" and "hash"
	private final TreeMap<Integer, HashMap<String, Object>> users = new TreeMap<Integer, HashMap<String, Object>>();
	// recipient id -> group id -> subscription
	private final Map<Integer, Map<Integer, Subscription>> subscriptions = new HashMap<Integer, Map<Integer, Subscription>>();
	private int lastUserId = 0;
	private int lastToken = 0;

	private static class Subscription {
		boolean confirmed;
		String date;

		Subscription(boolean confirmed) {
			this.confirmed = confirmed;
			this.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		}
	}

	public NewsletterService() {
		groups.put(1, "Customers");
		groups.put(2, "Partners");
		groups.put(3, "Press");
		mailings.put(1, "Welcome");
		mailings.put(2, "Monthly news");
	}

	public synchronized int api_init(int mandantennr) {
		if (mandantennr <= 0) throw new IllegalArgumentException("unknown mandantennr " + mandantennr);
		return ++lastToken;
	}

	public synchronized HashMap api_getUser(int abonnenten_id) {
		return users.get(abonnenten_id);
	}

	public synchronized int api_getUserIdByEmail(String email) {
		return idOf("email", email);
	}

	public synchronized int api_getUserIdByHash(String hash) {
		return idOf("hash", hash);
	}

	private int idOf(String field, String value) {
		for (HashMap<String, Object> user : users.values()) {
			if (user.get(field).equals(value)) return (Integer) user.get("id");
		}
		return -1;
	}

	public synchronized int[] api_getGroups() {
		int[] ret = new int[groups.size()];
		int i = 0;
		for (int id : groups.keySet()) ret[i++] = id;
		return ret;
	}

	public HashMap[] api_getDatafields() {
		HashMap[] ret = new HashMap[fields.length];
		for (int i = 0; i < fields.length; i++) {
			ret[i] = new HashMap<String, Object>();
			ret[i].put("name", fields[i]);
			ret[i].put("type", "string");
		}
		return ret;
	}

	public synchronized HashMap api_getDetails(String type, int key) {
		if ("user".equals(type)) return api_getUser(key);
		Map<Integer, String> names = "group".equals(type) ? groups : "mailing".equals(type) ? mailings : null;
		if (names == null || !names.containsKey(key)) return null;
		HashMap<String, Object> ret = new HashMap<String, Object>();
		ret.put("id", key);
		ret.put("group".equals(type) ? "name" : "subject", names.get(key));
		return ret;
	}

	public synchronized int api_userCreateOrUpdate(HashMap data) {
		if (data == null || data.get("email") == null) return -1;
		int id = api_getUserIdByEmail(data.get("email").toString());
		if (id < 0) {
			id = ++lastUserId;
			HashMap<String, Object> user = new HashMap<String, Object>();
			user.put("id", id);
			user.put("hash", UUID.randomUUID().toString().replace("-", ""));
			users.put(id, user);
			subscriptions.put(id, new TreeMap<Integer, Subscription>());
		}
		for (String field : fields) {
			if (data.containsKey(field)) users.get(id).put(field, data.get(field));
		}
		return id;
	}

	public synchronized boolean api_userDelete(int abonnenten_id) {
		subscriptions.remove(abonnenten_id);
		return users.remove(abonnenten_id) != null;
	}

	public synchronized boolean api_userSubscribeGroup(int abonnenten_id, int group) {
		if (!users.containsKey(abonnenten_id) || !groups.containsKey(group)) return false;
		subscriptions.get(abonnenten_id).put(group, new Subscription(true));
		return true;
	}

	public synchronized boolean api_userUnsubscribeGroup(int abonnenten_id, int group) {
		Map<Integer, Subscription> subscribed = subscriptions.get(abonnenten_id);
		return subscribed != null && subscribed.remove(group) != null;
	}

	public synchronized String[] api_getUserGroupList(int abonnenten_id) {
		Map<Integer, Subscription> subscribed = subscriptions.get(abonnenten_id);
		if (subscribed == null) return null;
		List<String> ret = new ArrayList<String>();
		for (int group : subscribed.keySet()) ret.add(String.valueOf(group));
		return ret.toArray(new String[ret.size()]);
	}

	public synchronized int api_groupSubscribeRequest(HashMap data, int[] group_id, int nl_id) {
		for (int group : group_id) {
			if (!groups.containsKey(group)) return -1;
		}
		int id = api_userCreateOrUpdate(data);
		if (id < 0) return -1;
		for (int group : group_id) {
			subscriptions.get(id).putIfAbsent(group, new Subscription(false));
		}
		HashMap<String, Object> user = users.get(id);
		System.out.println("opt-in mail " + nl_id + " to " + user.get("email") + ", confirmation hash " + user.get("hash"));
		return id;
	}

	public synchronized boolean api_userSendMail(int mailing_id, int abonnenten_id, int group) {
		Map<Integer, Subscription> subscribed = subscriptions.get(abonnenten_id);
		Subscription s = subscribed == null ? null : subscribed.get(group);
		if (!mailings.containsKey(mailing_id) || s == null || !s.confirmed) return false;
		System.out.println("mailing '" + mailings.get(mailing_id) + "' to " + users.get(abonnenten_id).get("email"));
		return true;
	}

	public boolean api_sendSingle(int mailing_id, int abonnenten_id, int group) {
		return api_userSendMail(mailing_id, abonnenten_id, group);
	}

	public synchronized HashMap api_getGroupMembers(int group_id, String type, String field, String startdate, int page, int results) {
		if (!groups.containsKey(group_id)) throw new IllegalArgumentException("unknown group " + group_id);
		HashMap<Integer, Object> ret = new HashMap<Integer, Object>();
		int found = 0;
		for (HashMap<String, Object> user : users.values()) {
			Subscription s = subscriptions.get(user.get("id")).get(group_id);
			if (s == null || s.date.compareTo(startdate) < 0) continue;
			if ("active".equals(type) && !s.confirmed || "pending".equals(type) && s.confirmed) continue;
			found++;
			if (found > (page - 1) * results && found <= page * results) ret.put((Integer) user.get("id"), user.get(field));
		}
		return ret;
	}
}
