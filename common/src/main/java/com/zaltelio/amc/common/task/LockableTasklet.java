/*
 * Base for Spring Batch tasklets whose work can run under a named lock: execute hands the tasklet
 * to an injected LockManager, which calls back getLockInfo and process. With no LockManager,
 * process runs directly, so subclasses put their work in process.
 */
package com.zaltelio.amc.common.task;

import com.zaltelio.amc.common.task.lock.LockInfo;
import com.zaltelio.amc.common.task.lock.LockManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이 클래스를 구현하는 Tasklet 클래스에는 LockManager를 통한 잠금 적용이 가능하다.
 *
 */
public abstract class LockableTasklet implements Tasklet {

	private static final Logger log = LoggerFactory.getLogger(LockableTasklet.class);
	
	/**
	 * Optional: without a LockManager bean the field stays null and the unlocked path below is
	 * taken.
	 */
	@Autowired(required = false)
	LockManager lockManager;

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext)
			throws Exception {
		RepeatStatus status = RepeatStatus.FINISHED;

		if (lockManager == null) {
			log.info("LockManager is null");
			status = process(contribution, chunkContext);
		}else {
			// This may return FINISHED without process having run, when the lock is held
			// elsewhere.
			status = lockManager.executeIfNotLocked(this, contribution, chunkContext);
		}

		return status;
	}

	public abstract RepeatStatus process(StepContribution contribution, ChunkContext chunkContext) throws Exception;
	public abstract LockInfo getLockInfo();
}
