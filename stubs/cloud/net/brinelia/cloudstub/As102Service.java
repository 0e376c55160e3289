package net.brinelia.cloudstub;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.brinelia.cdlt.codec.as102.As102Const;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x0010;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x0093;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8010;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8011;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8092;
import net.brinelia.cdlt.codec.as102.body.general.As102Body0x8082;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x00c0;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c0;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c1;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c2;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.body.VideoData;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cdlt.codec.type.trml.TrmlNetworkType;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultType;
import net.brinelia.cdlt.codec.type.video.VideoStreamFormatType;
import net.brinelia.cloudstub.CloudState.Account;
import net.brinelia.cloudstub.CloudState.Terminal;

/**
 * Stand-in for the cloud's as102 relay (UDP): after the handshake with an ex-token and the login
 * with the au-token, MAVLink in 0x00c0 goes to the terminal's stand-in vehicle, and what the vehicle
 * and the camera send comes back in 0x80c0 and 0x80c1 to the apps that watch (0x00c1) or view
 * (0x00c6) that terminal, with the terminal's modem signal in 0x80c2.
 */
final class As102Service extends SimpleChannelInboundHandler<DatagramPacket> {

    private static final String BODIES = "net.brinelia.cdlt.codec.as102.body";
    private static final String[] BODY_GROUPS = {"certification", "general", "transmission"};

    /** One app's UDP address. */
    private static final class Session {
        final InetSocketAddress address;
        final CloudLink link = new CloudLink(As102Const.AS102_PIF, BODIES, BODY_GROUPS);
        Account handshaken;
        Account account;

        Session(InetSocketAddress address) {
            this.address = address;
        }
    }

    private final CloudStub cloud;
    private final Map<InetSocketAddress, Session> sessions = new HashMap<>();
    private final Map<Account, Set<String>> watching = new HashMap<>();
    private final Map<Account, Set<String>> viewing = new HashMap<>();
    private Channel channel;

    As102Service(CloudStub cloud) {
        this.cloud = cloud;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        channel = ctx.channel();
        // the terminals' modems report their signal every 2 s
        ctx.executor().scheduleAtFixedRate(this::signal, 2, 2, TimeUnit.SECONDS);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket packet) {
        Session s = sessions.computeIfAbsent(packet.sender(), Session::new);
        try {
            handle(s, s.link.decode(packet.content()));
        } catch (Exception e) {
            CloudStub.log("as102 %s: %s", packet.sender(), e);
        }
    }

    private void handle(Session s, Message<?> m) throws Exception {
        final int mid = m.getMid() & 0xFFFF;
        switch (mid) {
            case 0x0010: {
                String exToken = ((As102Body0x0010) m.getBody()).getExTokenString();
                s.handshaken = cloud.state().takeByExToken(exToken);
                ByteBuf answer = s.handshaken == null
                        ? s.link.alert(channel.alloc(), m, new As102Body0x8011(), AlertDescriptionEnum.ALERT_DESCRIPTION_HANDSHAKE_FAILURE, cloud.signingKey)
                        : s.link.handshake(channel.alloc(), m, new As102Body0x8010(), cloud.signingKey);
                channel.writeAndFlush(new DatagramPacket(answer, s.address));
                CloudStub.log("as102 %s handshake %s", s.address, s.handshaken == null ? "refused: unknown ex-token" : "done for " + s.handshaken.cid);
                break;
            }
            case 0x0093: {
                Account a = s.handshaken;
                boolean ok = a != null && a.auToken != null && a.auToken.equals(((As102Body0x0093) m.getBody()).getAuTokenString());
                int result = UserLoginResultType.USER_LOGIN_RESULT_FAIL_LOGIN_BY_AU_TOKEN;
                if (ok) {
                    result = sessions.values().removeIf(other -> other != s && other.account == a)
                            ? UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_RE_LOGIN : UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_TO_LOGIN;
                    s.account = a;
                }
                CloudStub.log("as102 %s login %s: 0x%02x", s.address, a == null ? "-" : a.cid, result);
                send(s, new As102Body0x8092().setLoginResult(result).setUserCid(ok ? a.cid : ""), m.getSn());
                break;
            }
            case 0x0082:
                send(s, new As102Body0x8082(), m.getSn());
                break;
            case 0x00c0: {
                As102Body0x00c0 body = (As102Body0x00c0) m.getBody();
                Terminal t = cloud.state().terminals.get(body.getTrmlCidString());
                if (s.account != null && t != null && t.online && cloud.state().canAccess(s.account, t)) {
                    watching.computeIfAbsent(s.account, k -> new HashSet<>()).add(t.cid);
                    cloud.vehicle(t.cid).receive(ByteBufUtil.getBytes(body.getMavLinkData()));
                }
                break;
            }
            default:
                CloudStub.log("as102 %s: 0x%04x not served", s.address, mid);
                break;
        }
    }

    /** 0x00c1: the account's app (on as101) starts or stops watching the terminal's vehicle. */
    void watch(Account account, String cid, boolean on) {
        if (on) {
            watching.computeIfAbsent(account, k -> new HashSet<>()).add(cid);
            cloud.vehicle(cid);
        } else {
            watching.getOrDefault(account, new HashSet<>()).remove(cid);
        }
        CloudStub.log("as102 %s %s watching %s", account.cid, on ? "starts" : "stops", cid);
    }

    /** 0x00c6: the account starts or stops viewing the terminal's camera; true while anyone views it. */
    boolean view(Account account, String cid, boolean on) {
        if (on) {
            viewing.computeIfAbsent(account, k -> new HashSet<>()).add(cid);
        } else {
            viewing.getOrDefault(account, new HashSet<>()).remove(cid);
        }
        return viewing.values().stream().anyMatch(cids -> cids.contains(cid));
    }

    /** The account logged out of as101 (or in elsewhere): its as102 login ends, and cameras no one views stop. */
    void logout(Account account) {
        sessions.values().removeIf(s -> s.account == account);
        watching.remove(account);
        for (String cid : new ArrayList<>(viewing.getOrDefault(account, Set.of()))) {
            if (!view(account, cid, false)) {
                cloud.state().terminals.get(cid).transmitting = false;
                cloud.camera(cid, false);
            }
        }
        viewing.remove(account);
    }

    void fromVehicle(String cid, byte[] mavlink) {
        for (Session s : sessions.values()) {
            if (s.account != null && watching.getOrDefault(s.account, Set.of()).contains(cid)) {
                send(s, new As102Body0x80c0().setTrmlCid(cid).setMavLinkData(Unpooled.wrappedBuffer(mavlink)), 0);
            }
        }
    }

    void fromCamera(String cid, byte[] rtp) {
        for (Session s : sessions.values()) {
            if (s.account != null && viewing.getOrDefault(s.account, Set.of()).contains(cid)) {
                send(s, new As102Body0x80c1().setTrmlCid(cid).setCameraChannel(0)
                        .setVideoData(new VideoData().setFormat(VideoStreamFormatType.VIDEO_STREAM_FORMAT_RTP).setData(Unpooled.wrappedBuffer(rtp))), 0);
            }
        }
    }

    private void signal() {
        for (Session s : sessions.values()) {
            if (s.account == null) {
                continue;
            }
            for (String cid : watching.getOrDefault(s.account, Set.of())) {
                // an LTE modem on a home network, about -75 dBm
                send(s, new As102Body0x80c2().setTrmlCid(cid).setPort(1).setTrmlNetworkType(TrmlNetworkType.TRML_NETWORK_TYPE_LTE).setRoamStatus(false)
                        .setRssi(75).setQuality(4).setMcc(460).setMnc(0).setLac(4341).setCellId(43410001L), 0);
            }
        }
    }

    private void send(Session s, MessageBody<?> body, int an) {
        try {
            channel.writeAndFlush(new DatagramPacket(s.link.encode(channel.alloc(), body, an), s.address));
        } catch (Exception e) {
            CloudStub.log("as102 encode %s: %s", body.getClass().getSimpleName(), e);
        }
    }
}
