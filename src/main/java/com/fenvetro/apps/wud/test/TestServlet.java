package com.fenvetro.apps.wud.test;

import com.fenvetro.apps.wud.timers.ITimedBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.annotation.Annotation;

import javax.inject.manager.Manager;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Handles every HTTP method the same way, because service is overridden rather than doGet or
 * doPost.
 */
public class TestServlet extends HttpServlet {
	@Override
	protected synchronized void service(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// Get the response writer and a logger.
		PrintWriter out = resp.getWriter();
		Logger logger = Logger.getLogger(TestServlet.class);

		try {
			// Get the CDI manager.
			InitialContext ctx = new InitialContext();
			// Only a NamingException is caught, so if this lookup fails the client gets an error
			// status and the cause goes to the log.
			Manager beanMgr = (Manager) ctx.lookup("java:app/Manager");
			
			// Get a reference to the bean.
			ITimedBean bean = beanMgr.getInstanceByType(
					ITimedBean.class, new Annotation[0]);

			// Report on our timers.
			out.print(bean.checkStatus());

			// If we have no timers, then start one up.
			if (bean.getTimers().size() == 0) {
				bean.startTimer();
				logger.error("Started timer.");
			}
		} catch (NamingException e) {
			logger.error("Naming exception: ", e);
			resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
}
