/*
 * Keeps one LOCK_INFO row per lock name and relies on a unique key on NAME, so a second insert for
 * a name raises DuplicateKeyException. lock inserts the row the first time a name is seen and
 * later takes the row over only once LOCK_UNTIL has passed. unlock sets LOCK_UNTIL to now, so the
 * next lock succeeds, and a lock that is never released expires after lockTimeMillis.
 */
package com.zaltelio.amc.common.task.lock;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * LockProvider 기본 구현 클래스
 */
public class JdbcLockProvider implements LockProvider {

	public static final String LOCKINFO_TABLE_NAME = "LOCK_INFO";

	NamedParameterJdbcTemplate jdbcTemplate;

	public JdbcLockProvider(DataSource dataSource) {
		jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
	}

	/**
	 * parameter 생성
	 */
	protected Map<String, Object> createParams(LockInfo lockInfo) {
		Map<String, Object> params = new HashMap<>();
		params.put("lockName", lockInfo.getName());
		params.put("now", new java.util.Date());
		// Both times come from this JVM's clock, not the database's; e.g. a 60000 ms lock taken at
		// time T holds until T + 60 s unless released first.
		params.put("lockUntil", Date.from(Instant.now().plus(lockInfo.getLockTimeMillis(), ChronoUnit.MILLIS)));
		return params;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public boolean lock(LockInfo lockInfo) {
		try {
			int insertedRows = jdbcTemplate.update(getInsertQuery(), createParams(lockInfo));
			if (insertedRows > 0) {
				return true;
			}
		} catch (DuplicateKeyException e) {
			// proceed to update
		}

		// Matches only when LOCK_UNTIL <= now, so a lock still held elsewhere updates 0 rows and
		// lock returns false.
		int updatedRows = jdbcTemplate.update(getUpdateQuery(), createParams(lockInfo));
		return updatedRows > 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void unlock(LockInfo lockInfo) {
		Map<String, Object> params = createParams(lockInfo);
		jdbcTemplate.update(getUnlockQuery(), params);
	}

	protected String getInsertQuery() {
		return "INSERT INTO " + LOCKINFO_TABLE_NAME + "(NAME, LOCK_UNTIL, LOCKED_AT) VALUES(:lockName, :lockUntil, :now)";
	}

	protected String getUpdateQuery() {
		return "UPDATE " + LOCKINFO_TABLE_NAME + " SET LOCK_UNTIL = :lockUntil, LOCKED_AT = :now "
				+ "WHERE NAME = :lockName AND LOCK_UNTIL <= :now";
	}

	protected String getUnlockQuery() {
		return "UPDATE " + LOCKINFO_TABLE_NAME + " SET LOCK_UNTIL = :now WHERE NAME = :lockName";
	}

}
