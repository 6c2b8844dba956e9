/*
 * Posts a request body through HttpPoster under a timeout, parses the XML reply into a DataSink,
 * and rejects failed statuses. timeoutMillis is 15000 after construction. onTimeout, reached
 * through the static handleTimeout, closes the connection, sets the flag and tells the listener.
 * The flag is synchronized because the Timer thread and the caller share it.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class HttpClientBase {
	private boolean timedOut;
	protected HeaderList session = new HeaderList();
	protected HttpPoster store;
	private ConnectionListener listener;
	private long timeoutMillis;

	public HttpClientBase(ConnectionListener listener) {
		this.listener = listener;
		store = new HttpPoster();
		timeoutMillis = 15000L;
	}
	
	private void send(String url, String body) throws IOException {
		store.post(url, session, body);
	}

	/**
	 * If the timeout fired while send was blocked, fetch returns normally without reading or
	 * checking a response, so the caller hears of it only through the listener. Any failure
	 * cancels the timer before it is rethrown.
	 */
	protected void fetch(String body, String url, DataSink response) throws IOException {
		Timer timer = new Timer();
		try {
			clearTimedOut();
			TimerTask timerTask = new CallbackTask(this);
			timer.schedule(timerTask, timeoutMillis);
			send(url, body);
			timer.cancel();
			if (isTimedOut()) {
				return;
			}
			storeResponse(response);
			checkResponse(response);
		}
		catch (Exception ex) {
			timer.cancel();
			throw ex;
		}
	}

	private void storeResponse(DataSink response) throws IOException {
		String body = store.readResponse();
		Logger.log(body, 300);
		XmlParser.parse(body, response);
	}

	/**
	 * Status 100 passes, and so does any status whose content type is Information or Warning,
	 * ignoring case. Anything else throws ResponseException with the code, type and reason.
	 */
	protected void checkResponse(DataSink response) throws ResponseException {
		if ((response.getStatusCode() != 100) && !isInformational(response)) {
			throw new ResponseException(response.getStatusCode(), 
					response.getContentType(), response.getReason());
		}
		else {
			return;
		}
	}

	private boolean isInformational(DataSink response) {
		return response.getContentType().equalsIgnoreCase("Information") || 
				response.getContentType().equalsIgnoreCase("Warning");
	}
	
	private void onTimeout() {
		Logger.log(new StringBuffer()
			.append("Connection Timeout. ")
			.append(timeoutMillis)
			.append(" milliseconds since attempted connection.").toString(), 300);
		store.close();
		setTimedOut();
		listener.onTimeout();
	}

	private synchronized void clearTimedOut() {
		timedOut = false;
	}

	private synchronized void setTimedOut() {
		timedOut = true;
	}

	private synchronized boolean isTimedOut() {
		return timedOut;
	}

	static void handleTimeout(HttpClientBase request) {
		request.onTimeout();
	}

}
