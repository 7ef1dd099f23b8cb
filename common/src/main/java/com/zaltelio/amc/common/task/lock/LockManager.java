/*
 * Runs a LockableTasklet's process only after LockProvider.lock succeeds and releases the lock in
 * a finally block, so an exception from process still unlocks; a failed lock skips the work.
 * LockableTasklets without valid LockInfo run process unlocked, and other tasklets have execute
 * called directly.
 */
package com.zaltelio.amc.common.task.lock;

import com.zaltelio.amc.common.task.LockableTasklet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Runs a LockableTasklet only while holding its lock; other tasklets run directly.
 *
 */	
public class LockManager {

	private static final Logger log = LoggerFactory.getLogger(LockManager.class);

	private LockProvider lockProvider;

	public LockManager(LockProvider lockProvider) {
		this.lockProvider = lockProvider;
	}

	public RepeatStatus executeIfNotLocked(Tasklet tasklet, StepContribution contribution, ChunkContext chunkContext) throws Exception{

		// FINISHED is what a skipped run returns, so the step ends instead of retrying the
		// tasklet.
		RepeatStatus status = RepeatStatus.FINISHED;

		// Only process, never execute, is called on a LockableTasklet, since its execute calls
		// back into this method and would loop.
		if (tasklet instanceof LockableTasklet) {
			LockableTasklet lockableTasklet = (LockableTasklet)tasklet;

			LockInfo lockInfo = lockableTasklet.getLockInfo();
			if( lockInfo != null && lockInfo.validate()) {
				log.debug("Locked. {}", lockInfo.getName());
				if (lockProvider.lock(lockInfo)) {
					try {
						status = lockableTasklet.process(contribution, chunkContext);
					} finally {
						log.debug("Unlocked. {}", lockInfo.getName());
						lockProvider.unlock(lockInfo);
					}
				}else {
					log.debug("Already Locked. {}. skip task", lockInfo.getName());
				}
				return status;
			}else {
				log.info("LockInfo is not provided");
				// A LockableTasklet without valid LockInfo runs its work without a lock.
				return lockableTasklet.process(contribution, chunkContext);
			}
		}
		// Tasklets that are not LockableTasklet run without a lock.
		status = tasklet.execute(contribution, chunkContext);

		return status;
	}
}
