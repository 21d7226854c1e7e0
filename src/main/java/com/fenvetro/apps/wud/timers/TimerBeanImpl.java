/*
 * A stateless session bean reports, lists and starts EJB timers through its session context's
 * timer service and logs each expiry. startTimer creates a repeating timer, and the container
 * calls handleTimeout on every expiry.
 */
package com.fenvetro.apps.wud.timers;

import java.util.Collection;

import javax.annotation.Named;
import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.Timer;

import org.apache.log4j.Logger;

@Stateless
@Local(ITimedBean.class)
@Named("timedBean")
public class TimerBeanImpl implements ITimedBean {
	// Logger.
	private Logger logger = Logger.getLogger(ITimedBean.class);

	// Session context.
	@Resource
	private SessionContext ctx;

	// Check status of our timers.
	@Override
	public String checkStatus() {
		// The text is the collection's toString, so its format comes from the container's Timer
		// objects.
		return ctx.getTimerService().getTimers().toString();
	}

	// Get all our timers.
	@Override
	public Collection getTimers() {
		return ctx.getTimerService().getTimers();
	}

	// Start a repeating timer.
	@Override
	public void startTimer() {
		// First expiry after 540 ms, then every 540 ms; the null info leaves timers
		// indistinguishable.
		ctx.getTimerService().createTimer(540L, 540L, null);
		logger.info("Starting timer.");
	}

	// Handle "timeout" events.
	@Timeout
	public void handleTimeout(Timer timer) {
		logger.error("Complete.");
	}
}
