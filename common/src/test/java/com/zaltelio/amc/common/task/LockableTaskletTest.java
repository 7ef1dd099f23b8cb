/*
 * Checks that LockableTasklet.execute runs process only while holding the named lock in the
 * LOCK_INFO table, answers FINISHED without running it while another holder has the lock, and
 * releases the lock when process throws. Each test builds its own uniquely named H2 database from
 * schema-lock-info.sql and shuts it down afterwards, so lock rows never carry over from one test
 * to the next.
 */
package com.zaltelio.amc.common.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaltelio.amc.common.task.lock.JdbcLockProvider;
import com.zaltelio.amc.common.task.lock.LockInfo;
import com.zaltelio.amc.common.task.lock.LockManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

class LockableTaskletTest {

	EmbeddedDatabase database;
	JdbcLockProvider provider;

	static class CountingTasklet extends LockableTasklet {
		LockInfo lockInfo;
		int runs;
		boolean fail;

		CountingTasklet(LockInfo lockInfo, LockManager lockManager) {
			this.lockInfo = lockInfo;
			// lockManager is the superclass field; null makes execute skip locking, as the last
			// test shows.
			this.lockManager = lockManager;
		}

		@Override
		public RepeatStatus process(StepContribution contribution, ChunkContext chunkContext) {
			runs++;
			if (fail) throw new IllegalStateException("task failed");
			// CONTINUABLE tells a real run apart from a skipped one, which answers FINISHED.
			return RepeatStatus.CONTINUABLE;
		}

		@Override
		public LockInfo getLockInfo() {
			return lockInfo;
		}
	}

	@BeforeEach
	void createLockTable() {
		database = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).generateUniqueName(true)
				.addScript("classpath:schema-lock-info.sql").build();
		provider = new JdbcLockProvider(database);
	}

	@AfterEach
	void dropDatabase() {
		database.shutdown();
	}

	@Test
	void runsUnderItsLockAndIsSkippedWhileAnotherHolderHasIt() throws Exception {
		LockInfo lock = new LockInfo("daily-report", 60_000);
		CountingTasklet tasklet = new CountingTasklet(lock, new LockManager(provider));

		assertEquals(RepeatStatus.CONTINUABLE, tasklet.execute(null, null));
		// One row for the name remains after the run, so releasing does not delete the row.
		assertEquals(1, new JdbcTemplate(database).queryForObject("SELECT COUNT(*) FROM LOCK_INFO WHERE NAME = 'daily-report'", Integer.class));

		assertTrue(provider.lock(lock));
		assertEquals(RepeatStatus.FINISHED, tasklet.execute(null, null));
		assertEquals(1, tasklet.runs);

		provider.unlock(lock);
		tasklet.execute(null, null);
		assertEquals(2, tasklet.runs);

		// This 50 ms lock has lapsed after the 100 ms sleep, so execute can take it over and runs
		// process a third time.
		assertTrue(provider.lock(new LockInfo("daily-report", 50)));
		Thread.sleep(100);
		tasklet.execute(null, null);
		assertEquals(3, tasklet.runs);
	}

	@Test
	void aFailedRunReleasesTheLock() throws Exception {
		CountingTasklet tasklet = new CountingTasklet(new LockInfo("import", 60_000), new LockManager(provider));
		tasklet.fail = true;
		assertThrows(IllegalStateException.class, () -> tasklet.execute(null, null));
		tasklet.fail = false;
		// Running again after the exception shows the lock was released on the failure path; had
		// it been kept, execute would skip and runs would stay at 1.
		tasklet.execute(null, null);
		assertEquals(2, tasklet.runs);
	}

	@Test
	void withoutLockManagerOrValidLockInfoItRunsDirectly() throws Exception {
		CountingTasklet unmanaged = new CountingTasklet(new LockInfo("cleanup", 60_000), null);
		unmanaged.execute(null, null);
		assertEquals(1, unmanaged.runs);

		LockManager manager = new LockManager(provider);
		// A null lock info, a blank name and a zero lock time each make execute run process
		// without locking, and none of them writes a row.
		for (LockInfo invalid : new LockInfo[] { null, new LockInfo(" ", 60_000), new LockInfo("cleanup", 0) }) {
			CountingTasklet tasklet = new CountingTasklet(invalid, manager);
			assertEquals(RepeatStatus.CONTINUABLE, tasklet.execute(null, null));
			assertEquals(1, tasklet.runs);
		}
		assertEquals(0, new JdbcTemplate(database).queryForObject("SELECT COUNT(*) FROM LOCK_INFO", Integer.class));
	}
}
