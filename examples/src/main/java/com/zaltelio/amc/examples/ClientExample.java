/*
 * Builds an AmcClient from the command line, signs in with authorize, registers one site and
 * prints the key, name and URL of each site in the returned list page. The first two arguments are
 * required; the other four fall back to the defaults given to arg.
 */
package com.zaltelio.amc.examples;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.SiteListRequest;
import com.zaltelio.amc.client.model.request.SiteRegistRequest;
import com.zaltelio.amc.client.model.response.Site;

/**
 * Authorizes, registers a site and prints the sites.
 * Arguments: BASE_URI TOKEN_URI [SERVICE_ID SERVICE_PASSWORD USER_ID USER_PASSWORD].
 */
public class ClientExample {

	public static void main(String[] args) {
		AmcClient client = AmcClient.newBuilder()
				.setBaseUri(args[0])
				.setTokenUri(args[1])
				.setServiceIdAndPassword(arg(args, 2, "amc-client"), arg(args, 3, "amc-secret"))
				.setUserIdAndPassword(arg(args, 4, "alice"), arg(args, 5, "alice-pw"))
				.build();
		client.authorize();

		SiteRegistRequest regist = new SiteRegistRequest();
		regist.setSiteName("example-shop");
		regist.setUrl("http://127.0.0.1/shop");
		Response<Site> registered = client.site.regist(regist);
		if (!registered.isSucccess()) {
			throw new IllegalStateException("site not registered: " + registered.getMsg());
		}

		Response<Page<Site>> sites = client.site.getList(new SiteListRequest());
		for (Site site : sites.get().getContent()) {
			System.out.println(site.getSiteKey() + "\t" + site.getSiteName() + "\t" + site.getSiteUrl());
		}
	}

	private static String arg(String[] args, int index, String defaultValue) {
		// E.g. with three arguments index 3 is out of range, so the service password falls back to
		// amc-secret.
		return args.length > index ? args[index] : defaultValue;
	}
}
