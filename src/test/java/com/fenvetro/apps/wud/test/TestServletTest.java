package com.fenvetro.apps.wud.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetro.apps.wud.timers.ITimedBean;

import java.io.File;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestServletTest {
	private Container container;

	// Start the web app in embedded TomEE.
	@Before
	public void start() {
		container = new Container(new Configuration().randomHttpPort())
				.deployClasspathAsWebApp("/wud", new File("src/main/webapp"));
	}

	@After
	public void stop() {
		container.close();
	}

	// Send a request to the servlet and read its answer.
	private String call(String method) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:"
				+ container.getConfiguration().getHttpPort() + "/wud/test").openConnection();
		conn.setRequestMethod(method);
		return new Scanner(conn.getInputStream()).useDelimiter("\\A").next();
	}

	@Test
	public void answersTimersAndStartsOne() throws Exception {
		// The first request finds no timers.
		assertEquals("[]", call("GET"));
		// Later requests, of any method, list the one timer it started.
		String timers = call("POST");
		assertTrue(timers, timers.matches("\\[[^,]+\\]"));
		assertEquals(timers, call("GET"));
	}

	@Test
	public void timerLogsCompleteRepeatedly() throws Exception {
		// Catch what the timer bean logs.
		StringWriter log = new StringWriter();
		Logger.getLogger(ITimedBean.class).addAppender(new WriterAppender(new SimpleLayout(), log));
		// Start the timer and give it time to expire a few times.
		call("GET");
		Thread.sleep(2000);
		assertTrue(log.toString(), log.toString().split("Complete\\.").length > 2);
	}
}
