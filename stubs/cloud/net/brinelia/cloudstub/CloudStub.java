package net.brinelia.cloudstub;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cloudstub.vehicle.Camera;
import net.brinelia.cloudstub.vehicle.Vehicle;

/**
 * Stand-in for the app's cloud (a sign-in service and a relay to terminals, which is not rebuilt):
 * as101 on TCP and as102 on UDP, both at 127.0.0.1:4341, speaking the project's own codec
 * (net.brinelia.cdlt.codec) and answering from the in-memory {@link CloudState}. Behind as102 each
 * watched terminal gets a stand-in {@link Vehicle} and, once video is asked for, a {@link Camera}.
 * <p>
 * Run alone: {@code mvn -q -o test-compile exec:java -Dexec.mainClass=net.brinelia.cloudstub.CloudStub
 * -Dexec.classpathScope=test [-Dexec.args="stubs/cloud.txt [terminal-cid ...]"]}. The start data
 * file lists terminals and accounts (see stubs/cloud.txt); captchas are printed to this log.
 */
public final class CloudStub {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 4341;
    /** The key pair made once with keytool; its certificate ships as assets/as101-server.cer and as102-server.cer. */
    static final Path KEY_STORE = Paths.get("stubs", "cloud-server.p12");
    static final Path START_DATA = Paths.get("stubs", "cloud.txt");
    private static final char[] KEY_STORE_PASSWORD = "cloudstub".toCharArray();

    private final CloudState state = new CloudState();
    private final NioEventLoopGroup loop = new NioEventLoopGroup(1, new DefaultThreadFactory("cloud-stub"));
    private final List<Channel> channels = new ArrayList<>();
    final PrivateKey signingKey;
    final As101Service as101 = new As101Service(this);
    final As102Service as102 = new As102Service(this);
    private final Map<String, Vehicle> vehicles = new HashMap<>();
    private final Map<String, Camera> cameras = new HashMap<>();
    private volatile boolean held;

    private CloudStub() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            keyStore.load(in, KEY_STORE_PASSWORD);
        }
        signingKey = (PrivateKey) keyStore.getKey("cloud", KEY_STORE_PASSWORD);
    }

    public static void main(String[] args) throws Exception {
        Path data = args.length > 0 && !isCid(args[0]) ? Paths.get(args[0]) : START_DATA;
        String[] cids = Arrays.stream(args).filter(CloudStub::isCid).toArray(String[]::new);
        start(data, cids);
        Thread.currentThread().join();
    }

    /** Starts the stand-in with the terminals and accounts of the start data file and the given terminal cids. */
    public static CloudStub start(Path data, String... terminalCids) throws Exception {
        CloudStub cloud = new CloudStub();
        cloud.call(() -> {
            if (Files.exists(data)) {
                cloud.load(data);
            }
            for (String cid : terminalCids) {
                cloud.state.addTerminal(cid, "Standin", "Quad", true);
            }
            return null;
        });
        cloud.bind();
        log("listening on %s tcp/%d (as101) and udp/%d (as102)", HOST, PORT, PORT);
        return cloud;
    }

    public void stop() {
        call(() -> {
            vehicles.values().forEach(Vehicle::stop);
            cameras.values().forEach(Camera::stop);
            return null;
        });
        channels.forEach(c -> c.close().syncUninterruptibly());
        loop.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        log("stopped");
    }

    /** The records; change them only through {@link #call}, on the stand-in's loop. */
    public CloudState state() {
        return state;
    }

    /**
     * Runs a task on the stand-in's loop and waits for it, e.g. for a test to add or read records;
     * while the loop is held, the task runs on the caller's thread, the only one then at the records.
     */
    public <T> T call(Callable<T> task) {
        try {
            return held ? task.call() : loop.submit(task).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Holds the stand-in's loop until the returned release runs (30 s at most): what an app sends
     * meanwhile waits unanswered. The start harness holds it while Robolectric creates the app, so a
     * test can set the app's stored state before the app's handshake is answered.
     */
    public Runnable hold() {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch holding = new CountDownLatch(1);
        loop.execute(() -> {
            held = true;
            holding.countDown();
            try {
                release.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            held = false;
        });
        try {
            holding.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return () -> {
            held = false;
            release.countDown();
        };
    }

    /**
     * Handles a request as if another app of the account (mobile number or email) sent it; its
     * answer goes nowhere. For a test to act as another user, e.g. to invite the app's user to a team.
     */
    public void requestAs(String mobileOrEmail, MessageBody<?> request) {
        call(() -> {
            as101.requestAs(state.findByLogin(mobileOrEmail), request);
            return null;
        });
    }

    static void log(String format, Object... args) {
        System.out.println(LocalTime.now().truncatedTo(ChronoUnit.MILLIS) + " [cloud] " + String.format(format, args));
    }

    private void bind() throws InterruptedException {
        channels.add(new ServerBootstrap().group(loop).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // LEN counts the whole frame, PIF and LEN included.
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(0xFFFF, 2, 2, -4, 0),
                                new As101Service.Session(as101));
                    }
                }).bind(HOST, PORT).sync().channel());
        channels.add(new Bootstrap().group(loop).channel(NioDatagramChannel.class)
                .handler(as102).bind(HOST, PORT).sync().channel());
    }

    /** The start data: "terminal <cid> <brand> <model> [offline]" and "account <mobile or email> <password> <nickname>". */
    private void load(Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] fields = line.trim().split("\\s+");
            if (fields[0].equals("terminal") && fields.length >= 4) {
                state.addTerminal(fields[1], fields[2], fields[3], !(fields.length > 4 && fields[4].equals("offline")));
            } else if (fields[0].equals("account") && fields.length >= 4) {
                state.addAccount(fields[1], fields[2], fields[3]);
            }
        }
    }

    private static boolean isCid(String arg) {
        return arg.length() == 20 && !arg.contains("/") && !arg.contains(".");
    }

    // ---- the terminals behind as102, one vehicle and one camera per terminal

    public Vehicle vehicle(String cid) {
        return vehicles.computeIfAbsent(cid, c -> {
            Vehicle vehicle = new Vehicle(mavlink -> loop.execute(() -> as102.fromVehicle(c, mavlink)));
            vehicle.start();
            log("vehicle of %s started", c);
            return vehicle;
        });
    }

    /** Stops the terminal's vehicle; the next watch starts a new one, on the ground with its defaults (for the job tests). */
    public void resetVehicle(String cid) {
        Optional.ofNullable(vehicles.remove(cid)).ifPresent(Vehicle::stop);
    }

    void camera(String cid, boolean on) {
        Camera camera = cameras.get(cid);
        if (on && camera == null) {
            camera = new Camera(rtp -> loop.execute(() -> as102.fromCamera(cid, rtp)));
            cameras.put(cid, camera);
            camera.start();
            log("camera of %s streaming", cid);
        } else if (!on && camera != null) {
            cameras.remove(cid).stop();
            log("camera of %s stopped", cid);
        }
    }
}
