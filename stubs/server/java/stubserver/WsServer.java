/*
 * startAndWait blocks until the library calls onStart, which releases the one-shot latch, and
 * throws after ten seconds; connections outside PATH are closed with code 1008, policy violation.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's websocket endpoint (MKClient.BASE_WEBSOCKETEURL, ws://host:port/sysApi/imserver/...).
 * It accepts connections under /sysApi/imserver/, keeps them open and echoes text back;
 * the app's client only logs what it receives.
 */
final class WsServer extends WebSocketServer {

    static final String PATH = "/sysApi/imserver/";

    private final CountDownLatch started = new CountDownLatch(1);

    WsServer(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("websocket server did not start");
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (path == null || !path.startsWith(PATH)) {
            conn.close(1008, "unknown path");
            return;
        }
        System.out.println("[ws] open " + path);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        conn.send(message);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        System.out.println("[ws] close " + code);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[ws] error " + ex);
    }
}
