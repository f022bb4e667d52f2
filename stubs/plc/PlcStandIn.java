// Stand-in for the PLC: a plain device model serving the diagnostic buffer to the communication
// library replacement over text lines.
package plc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in PLC: a diagnostic buffer on a loopback port, fed by typed raise/clear commands. */
public class PlcStandIn {

	/** One-line help for the typed commands. */
	private static final String USAGE = "commands: raise <class> <zone> <ack|noack> <text...> | clear <number>";

	/** One alarm of the buffer. */
	private static class Alarm {
		/** Number, buffer index and zone. */
		int m_number, m_index, m_zone;
		/** Class byte and status (bit 0 set while present). */
		byte m_class, m_status = 1;
		/** Ack status: 2 waiting, 1 acknowledged, 3 needing none. */
		short m_ack;
		/** Start and end times in milliseconds. */
		long m_start = System.currentTimeMillis(), m_end;
		/** Comment text. */
		String m_text;

		/** The alarm as sent after the result code. */
		public String toString() {
			return m_number + " " + m_index + " " + m_class + " " + m_status + " " + m_ack + " " + m_zone
					+ " " + m_start + " " + ((m_status & 1) == 1 ? "-" : "" + m_end) + " " + m_text;
		}
	}

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Listening socket. */
	private final ServerSocket m_server;
	/** Thread accepting the connections. */
	private final Thread m_acceptor;
	/** Most viewers logged on at once. */
	private final int m_max;
	/** True when the PLC has no diagnostic buffer. */
	private final boolean fNoBuffer;
	/** Alarms in the buffer by index. */
	private final Map<Integer, Alarm> m_buffer = new LinkedHashMap<>();
	/** Logged-on viewer ids and their pending events (alarm to result 2 new or 1 changed). */
	private final Map<Integer, Map<Alarm, Integer>> m_viewers = new HashMap<>();
	/** Last alarm number and last viewer id given. */
	private int m_lastNumber, m_lastId;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** Listens on the loopback port (0: any free one) and serves each connection in a daemon thread. */
	public PlcStandIn(int port, int maxViewers, boolean noBuffer) throws IOException {
		m_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		m_max = maxViewers;
		fNoBuffer = noBuffer;
		m_acceptor = new Thread(() -> {
			try {
				while (true) {
					Socket s = m_server.accept();
					Thread t = new Thread(() -> serve(s));
					t.setDaemon(true);
					t.start();
				}
			} catch (IOException e) {
				// closed
			}
		});
		m_acceptor.start();
	}

	//-------------------------------------------------------------------
	// SERVING
	//-------------------------------------------------------------------
	/** Answers a connection's requests; its viewer ids are dropped when it closes. */
	private void serve(Socket s) {
		List<Integer> ids = new ArrayList<>();
		try (s) {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
			for (String line; (line = in.readLine()) != null;) out.println(answer(line, ids));
		} catch (IOException e) {
			// connection lost
		}
		synchronized (this) {
			m_viewers.keySet().removeAll(ids);
		}
	}

	/** Answers one request line: LOGON, LOGOUT id, READ id or ACK index. */
	private synchronized String answer(String line, List<Integer> ids) {
		String[] p = line.split(" ");
		int arg = p.length > 1 ? Integer.parseInt(p[1]) : 0;
		Map<Alarm, Integer> events = m_viewers.get(arg);
		switch (p[0]) {
		case "LOGON":
			if (fNoBuffer) return "1";
			if (m_viewers.size() >= m_max) return "11";
			events = new LinkedHashMap<>();
			for (Alarm a : m_buffer.values()) events.put(a, 2);
			m_viewers.put(++m_lastId, events);
			ids.add(m_lastId);
			return "0 " + m_lastId;
		case "LOGOUT":
			return fNoBuffer ? "1" : m_viewers.remove(arg) == null ? "12" : "0";
		case "READ":
			if (events == null || events.isEmpty()) return "0";
			Alarm a = events.keySet().iterator().next();
			return events.remove(a) + " " + a;
		default: // ACK
			a = m_buffer.get(arg);
			if (a != null && a.m_ack == 2) {
				a.m_ack = 1;
				changed(a);
			}
			return "0";
		}
	}

	/** Queues a change to every viewer and drops the alarm once it is gone and not waiting. */
	private void changed(Alarm a) {
		for (Map<Alarm, Integer> events : m_viewers.values()) events.putIfAbsent(a, 1);
		if ((a.m_status & 1) == 0 && a.m_ack != 2) m_buffer.remove(a.m_index);
	}

	//-------------------------------------------------------------------
	// COMMANDS
	//-------------------------------------------------------------------
	/** Handles one typed line (raise or clear), prints and returns what it did. */
	public synchronized String command(String line) {
		String[] p = line.trim().split(" +", 5);
		String done = USAGE;
		try {
			if (p[0].equals("raise") && p[3].matches("ack|noack")) {
				Alarm a = new Alarm();
				a.m_class = (byte) Integer.parseInt(p[1]);
				a.m_zone = Integer.parseInt(p[2]);
				a.m_ack = (short) (p[3].equals("ack") ? 2 : 3);
				a.m_text = p.length > 4 ? p[4] : "";
				a.m_number = ++m_lastNumber;
				while (m_buffer.containsKey(a.m_index)) a.m_index++;
				m_buffer.put(a.m_index, a);
				for (Map<Alarm, Integer> events : m_viewers.values()) events.put(a, 2);
				done = "alarm " + a.m_number + " raised";
			} else if (p[0].equals("clear") && p.length == 2) {
				int number = Integer.parseInt(p[1]);
				done = "no alarm " + number + " in the buffer";
				for (Alarm a : m_buffer.values()) {
					if (a.m_number == number) {
						a.m_status = 0;
						a.m_end = System.currentTimeMillis();
						changed(a);
						done = "alarm " + number + " cleared";
						break;
					}
				}
			}
		} catch (RuntimeException e) {
			// malformed: usage
		}
		System.out.println(done);
		return done;
	}

	//-------------------------------------------------------------------
	// ACCESSORS
	//-------------------------------------------------------------------
	/** The port it listens on. */
	public int getPort() {
		return m_server.getLocalPort();
	}

	/** Stops listening; the port is closed when it returns. */
	public void close() {
		try {
			m_server.close();
			m_acceptor.join();
		} catch (IOException | InterruptedException e) {
			System.out.println("Close error: " + e);
		}
	}

	//-------------------------------------------------------------------
	// MAIN
	//-------------------------------------------------------------------
	/** Arguments [-port N] [-max N] [-nobuffer]; reads commands from standard input and keeps serving after it ends. */
	public static void main(String[] args) throws IOException {
		int port = Integer.getInteger("plc.port", 5020), max = 4;
		boolean noBuffer = false;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-port")) port = Integer.parseInt(args[++i]);
			else if (args[i].equals("-max")) max = Integer.parseInt(args[++i]);
			else if (args[i].equals("-nobuffer")) noBuffer = true;
		}
		PlcStandIn plc = new PlcStandIn(port, max, noBuffer);
		System.out.println("PLC stand-in listening on port " + plc.getPort());
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) plc.command(line);
	}
}
