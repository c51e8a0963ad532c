// Stand-in for the customer-service chat socket (wss://service.example/wss, used by
// mvp/ui/main/customer/CustomerService), written for this project: a WebSocket server on 127.0.0.1
// (Java-WebSocket 1.5.1's WebSocketServer) that relays each text message it gets to the other
// connected clients and keeps every message it got, for received().
// Start it with ChatSocketServer.open() and hand url() to the app through the system property
// "mall.socketUrl" (see MallServer's top comment); stop() ends it.
package mallserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class ChatSocketServer extends WebSocketServer {

    private final List<String> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public ChatSocketServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    /** Starts a server at a free port on 127.0.0.1 and returns once it listens. */
    public static ChatSocketServer open() throws InterruptedException {
        ChatSocketServer server = new ChatSocketServer();
        server.start();
        server.started.await();
        return server;
    }

    /** ws://127.0.0.1:<port>/ */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    public List<String> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(message);
        for (WebSocket other : getConnections()) {
            if (other != conn && other.isOpen()) {
                other.send(message);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // A failure before onStart (e.g. the bind) must not leave open() waiting.
        started.countDown();
    }
}
