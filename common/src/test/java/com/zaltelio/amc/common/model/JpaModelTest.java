/*
 * Helpers persist sites and sharings that point to sites only by seq number; the test flushes and
 * clears the persistence context, then Querydsl queries navigate from a sharing to its register
 * and target sites. A second test stores audience info and a statistics row and reads single
 * columns back.
 */
package com.zaltelio.amc.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;

/**
 * The entities of model on an in-memory database, queried through their checked-in Q types.
 */
@DataJpaTest
class JpaModelTest {

	@SpringBootConfiguration
	@AutoConfigurationPackage
	static class Config {
	}

	@Autowired
	EntityManager entityManager;

	Site site(String siteKey) {
		Site site = new Site();
		site.setSiteKey(siteKey);
		site.setSiteName("name of " + siteKey);
		site.setRegDate(new Date());
		entityManager.persist(site);
		return site;
	}

	/**
	 * A sharing refers to sites only by seq, so from must already be persisted, and toSeq may name
	 * no site at all, as 999 does below.
	 */
	Sharing sharing(Site from, Long toSeq, String status, int price) {
		Sharing sharing = new Sharing();
		sharing.setRequestSiteSeq(from.getSeq());
		sharing.setTargetSiteSeq(toSeq);
		sharing.setStatus(status);
		sharing.setSharingPrice(price);
		entityManager.persist(sharing);
		return sharing;
	}

	@Test
	void sharingsJoinTheirSitesInQueries() {
		Site shop = site("shop");
		Site blog = site("blog");
		Site news = site("news");
		sharing(shop, blog.getSeq(), Sharing.ACTIVATION, 10);
		sharing(news, blog.getSeq(), Sharing.ACTIVATION, 30);
		sharing(shop, blog.getSeq(), Sharing.INACTIVATION, 20);
		Sharing orphan = sharing(shop, 999L, Sharing.ACTIVATION, 40);
		// Without clear, the queries would hand back the same managed Sharing instances, whose
		// site associations were never set.
		entityManager.flush();
		entityManager.clear();

		JPAQueryFactory query = new JPAQueryFactory(entityManager);
		QSharing sharing = QSharing.sharing;
		// Only the active sharings to blog match, price 10 from shop and 30 from news; the
		// inactive 20 and the orphan drop out.
		List<Sharing> received = query.selectFrom(sharing)
				.where(sharing.targetSite.siteKey.eq("blog"), sharing.status.eq(Sharing.ACTIVATION))
				.orderBy(sharing.sharingPrice.asc()).fetch();
		assertEquals(Arrays.asList("shop", "news"), Arrays.asList(received.get(0).getRegisterSite().getSiteKey(),
				received.get(1).getRegisterSite().getSiteKey()));

		// Price 30 matches by its register site name "name of news" and 20 by its inactive status;
		// descending order gives 30 then 20.
		assertEquals(Arrays.asList(30, 20), query.select(sharing.sharingPrice).from(sharing)
				.where(sharing.registerSite.siteName.endsWith("news").or(sharing.status.eq(Sharing.INACTIVATION)))
				.orderBy(sharing.sharingPrice.desc()).fetch());

		// Target seq 999 matches no site, so the association loads as null.
		assertNull(entityManager.find(Sharing.class, orphan.getSeq()).getTargetSite());
		assertEquals(3L, query.selectFrom(QSite.site).fetchCount());
	}

	@Test
	void statisticsEntitiesMapToTheirTables() {
		AudienceInfo info = new AudienceInfo();
		info.setName("buyers");
		info.setSiteSeq(1L);
		entityManager.persist(info);
		// The first constructor argument is what the query below reads back as userCnt.
		AudienceStat stat = new AudienceStat(10L, 20L, 30L, 4L, 5L, "20261217");
		stat.setAudienceSeq(info.getSeq());
		entityManager.persist(stat);
		entityManager.flush();

		JPAQueryFactory query = new JPAQueryFactory(entityManager);
		QAudienceStat audienceStat = QAudienceStat.audienceStat;
		assertEquals(Long.valueOf(10L), query.select(audienceStat.userCnt).from(audienceStat)
				.where(audienceStat.audienceSeq.eq(info.getSeq())).fetchOne());
		assertEquals("buyers", query.select(QAudienceInfo.audienceInfo.name).from(QAudienceInfo.audienceInfo)
				.where(QAudienceInfo.audienceInfo.siteSeq.eq(1L)).fetchOne());
	}
}
