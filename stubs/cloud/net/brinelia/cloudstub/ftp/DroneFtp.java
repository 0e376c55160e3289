package net.brinelia.cloudstub.ftp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Stream;

import net.brinelia.cuavgs.net.NetConstantData;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stand-in for the drone's FTP server on its Wi-Fi link, which the gallery reaches at the Wi-Fi
 * gateway, port 21, as user anonymous (NetConstantData). Apache FtpServer serves a fresh copy of
 * the photo/ and video/ folders kept beside this class, so a remote delete never touches them.
 * <p>
 * Run alone (port 21 needs root): {@code mvn -q -o test-compile exec:java
 * -Dexec.mainClass=net.brinelia.cloudstub.ftp.DroneFtp -Dexec.classpathScope=test}
 */
public final class DroneFtp implements AutoCloseable {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = NetConstantData.FtpPort;
    /** The drone's files: photo/ and video/, named by the camera with their time (yyyyMMddHHmmss). */
    static final Path FILES = Paths.get("stubs", "cloud", "net", "brinelia", "cloudstub", "ftp");
    static final String[] FOLDERS = {"photo", "video"};

    private final Path root;
    private final FtpServer server;

    public DroneFtp() throws IOException, FtpException {
        root = Files.createTempDirectory("drone-ftp");
        restore();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(PORT);
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser anonymous = new BaseUser();
        anonymous.setName("anonymous");
        anonymous.setHomeDirectory(root.toString());
        anonymous.setAuthorities(Collections.singletonList(new WritePermission()));
        users.save(anonymous);
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users);
        server = factory.createServer();
        server.start();
    }

    /** Empties the served folder and fills it again from the files beside this class, while the server keeps running. */
    public void restore() throws IOException {
        delete(root, false);
        for (String folder : FOLDERS) {
            Files.createDirectory(root.resolve(folder));
            try (Stream<Path> files = Files.list(FILES.resolve(folder))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, root.resolve(folder).resolve(file.getFileName().toString()));
                }
            }
        }
    }

    /** The folder served as the FTP root, holding photo/ and video/. */
    public Path root() {
        return root;
    }

    @Override
    public void close() throws IOException {
        server.stop();
        delete(root, true);
    }

    private static void delete(Path folder, boolean itself) throws IOException {
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                if (itself || !file.equals(folder)) {
                    Files.delete(file);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        DroneFtp ftp = new DroneFtp();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                ftp.close();
            } catch (IOException ignore) {
            }
        }));
        System.out.println("drone FTP on " + HOST + ":" + PORT + ", root " + ftp.root());
        Thread.currentThread().join();
    }
}
