package net.brinelia.cloudstub;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.brinelia.cdlt.codec.as101.As101Const;
import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0093;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0099;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8010;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8099;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x809b;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8082;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8086;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b1;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b3;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b4;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b6;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00bb;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b0;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b1;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b3;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b4;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b6;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80bb;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a0;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a1;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a5;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a6;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a7;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e1;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e3;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e0;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e1;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e3;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e6;
import net.brinelia.cdlt.codec.as101.body.message.MessageBaseInfo;
import net.brinelia.cdlt.codec.as101.body.message.content.AccessTrmlModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamBindTrmlMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamDisbandedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamInvitationMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamInvitationRepliedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberJoinedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberLeftMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamMemberRemovedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamNameModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamTrmlRemarkModifiedMessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamUnbindTrmlMessageContent;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d3;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d7;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00da;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00dd;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d3;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d7;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d8;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80da;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80dd;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d1;
import net.brinelia.cdlt.codec.as101.body.team.MemberBaseInfo;
import net.brinelia.cdlt.codec.as101.body.team.TeamBaseInfo;
import net.brinelia.cdlt.codec.as101.body.team.TeamInfo;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c1;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c6;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c7;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c1;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c6;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c7;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.body.TrmlBaseInfo;
import net.brinelia.cdlt.codec.msg.body.TrmlInfo;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.msg.body.UserInfo;
import net.brinelia.cdlt.codec.type.RepeatLoginReasonType;
import net.brinelia.cdlt.codec.type.ResponseResultType;
import net.brinelia.cdlt.codec.type.captcha.CaptchaResultType;
import net.brinelia.cdlt.codec.type.message.MessageEnum;
import net.brinelia.cdlt.codec.type.message.MessageGetResultType;
import net.brinelia.cdlt.codec.type.message.MessageQueryCompareType;
import net.brinelia.cdlt.codec.type.message.MessageTeamInvitationResultType;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleGetResultType;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleModifiedResultType;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleType;
import net.brinelia.cdlt.codec.type.team.TeamCreateResultType;
import net.brinelia.cdlt.codec.type.team.TeamDisbandedResultType;
import net.brinelia.cdlt.codec.type.team.TeamInfoGetResultType;
import net.brinelia.cdlt.codec.type.team.TeamInvitationRepliedResultType;
import net.brinelia.cdlt.codec.type.team.TeamInvitationReplyType;
import net.brinelia.cdlt.codec.type.team.TeamInvitationResultType;
import net.brinelia.cdlt.codec.type.team.TeamMemberLeftResultType;
import net.brinelia.cdlt.codec.type.team.TeamMemberRemovedResultType;
import net.brinelia.cdlt.codec.type.team.TeamNameModifiedResultType;
import net.brinelia.cdlt.codec.type.trml.BindTrmlResultType;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderType;
import net.brinelia.cdlt.codec.type.trml.TrmlOnlineStatusType;
import net.brinelia.cdlt.codec.type.trml.UnbindTrmlResultType;
import net.brinelia.cdlt.codec.type.trml.WatchTrmlDataResultType;
import net.brinelia.cdlt.codec.type.user.info.UserBindingType;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultType;
import net.brinelia.cdlt.codec.type.user.login.UserLoginType;
import net.brinelia.cdlt.codec.type.video.AutoRecodingSetResultType;
import net.brinelia.cdlt.codec.type.video.CameraStateType;
import net.brinelia.cdlt.codec.type.video.RecodingSetResultType;
import net.brinelia.cdlt.codec.type.video.RecordingFormatType;
import net.brinelia.cdlt.codec.type.video.VideoQualitySetResultType;
import net.brinelia.cdlt.codec.type.video.VideoQualityType;
import net.brinelia.cloudstub.CloudState.Account;
import net.brinelia.cloudstub.CloudState.Note;
import net.brinelia.cloudstub.CloudState.Team;
import net.brinelia.cloudstub.CloudState.Terminal;

/**
 * Stand-in for the cloud's as101 service (TCP): the handshake, heartbeat, account, terminal,
 * camera, team and message requests the app sends, answered from {@link CloudState}, and the
 * pushes 0x80e6 (a message of a team change) and 0x8086 (the account logged in elsewhere).
 */
final class As101Service {

    private static final String BODIES = "net.brinelia.cdlt.codec.as101.body";
    private static final String[] BODY_GROUPS =
            {"certification", "general", "inquiry", "management", "message", "team", "transmission"};
    private static final int PAGE = 10;
    // results shared by many answers
    private static final int ACK = ResponseResultType.RESPONSE_RESULT_ACK;
    private static final int FAIL = ResponseResultType.RESPONSE_RESULT_FAIL;
    private static final int EXCEPTION = ResponseResultType.RESPONSE_RESULT_EXCEPTION;

    /** One TCP connection of an app. */
    static final class Session extends SimpleChannelInboundHandler<ByteBuf> {
        private final As101Service service;
        final CloudLink link = new CloudLink(As101Const.AS101_PIF, BODIES, BODY_GROUPS);
        Channel channel;
        Account account;

        Session(As101Service service) {
            this.service = service;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            channel = ctx.channel();
            service.sessions.add(this);
            CloudStub.log("as101 %s connected", channel.remoteAddress());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
            try {
                service.handle(this, link.decode(frame));
            } catch (Exception e) {
                CloudStub.log("as101 %s: %s", channel.remoteAddress(), e);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            service.sessions.remove(this);
            CloudStub.log("as101 %s closed", channel.remoteAddress());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            CloudStub.log("as101 %s: %s", channel.remoteAddress(), cause);
            ctx.close();
        }

        void send(MessageBody<?> body, int an) {
            if (channel == null) {
                // a request made through requestAs: its answer goes nowhere
                return;
            }
            try {
                channel.writeAndFlush(link.encode(channel.alloc(), body, an));
            } catch (Exception e) {
                CloudStub.log("as101 encode %s: %s", body.getClass().getSimpleName(), e);
            }
        }
    }

    private final CloudStub cloud;
    private final CloudState state;
    final List<Session> sessions = new ArrayList<>();

    As101Service(CloudStub cloud) {
        this.cloud = cloud;
        this.state = cloud.state();
    }

    /** Handles a request of the account's other app, which has no connection here (see CloudStub#requestAs). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    void requestAs(Account account, MessageBody<?> body) throws Exception {
        Session s = new Session(this);
        s.account = account;
        // the body classes are named after their mid: As101Body0x00d2
        short mid = (short) Integer.parseInt(body.getClass().getSimpleName().substring("As101Body0x".length()), 16);
        handle(s, new Message().setMid(mid).setBody((MessageBody) body));
    }

    private void handle(Session s, Message<?> m) throws Exception {
        final int mid = m.getMid() & 0xFFFF;
        final MessageBody<?> b = m.getBody();
        switch (mid) {
            case 0x0010:
                s.channel.writeAndFlush(s.link.handshake(s.channel.alloc(), m, new As101Body0x8010(), cloud.signingKey));
                CloudStub.log("as101 %s handshake done: ECDHE P-256, ECDSA-signed ServerHello, AES-128-GCM", s.channel.remoteAddress());
                return;
            case 0x0082:
                s.send(new As101Body0x8082(), m.getSn());
                return;
            case 0x0092:
                login(s, m, (As101Body0x0092) b);
                return;
            case 0x0093:
                tokenLogin(s, m, (As101Body0x0093) b);
                return;
            case 0x0099:
                captcha(s, m, (As101Body0x0099) b);
                return;
            default:
                break;
        }
        final Account a = s.account;
        if (a == null) {
            CloudStub.log("as101 %s: 0x%04x needs a login, dropped", s.channel.remoteAddress(), mid);
            return;
        }
        switch (mid) {
            case 0x0095:
                CloudStub.log("as101 %s logged out", a.cid);
                a.auToken = null;
                a.exToken = null;
                s.account = null;
                cloud.as102.logout(a);
                break;
            case 0x009b:
                s.send(new As101Body0x809b().setUpdateExTokenResult(true).setExToken(state.newExToken(a)), m.getSn());
                break;
            case 0x00a0: {
                As101Body0x00a0 r = (As101Body0x00a0) b;
                boolean ok = Objects.equals(a.password, r.getOldPassword().getString());
                if (ok) {
                    a.password = r.getNewPassword().getString();
                }
                s.send(new As101Body0x8081(mid, ok ? ACK : FAIL), m.getSn());
                break;
            }
            case 0x00a1:
                a.nickname = ((As101Body0x00a1) b).getNickname().getString();
                s.send(new As101Body0x8081(mid, ACK), m.getSn());
                break;
            case 0x00a6:
            case 0x00a7:
                bindLogin(s, m, a, mid == As101Mid.AS101_0X00A6);
                break;
            case 0x00b0:
                s.send(new As101Body0x80b0().setUserInfo(new UserInfo().setNickname(a.nickname)
                        .setAreaCode(a.mobile.isEmpty() ? 0 : a.areaCode).setMobileNumber(a.mobile)
                        .setEmailAddress(a.email).setUserCid(a.cid)
                        .setNumberOfTrml(state.personalTerminals(a).size())
                        .setNumberOfCreationTeam((int) state.teamsOf(a).stream().filter(t -> t.owner == a).count())
                        .setNumberOfJoinTeam((int) state.teamsOf(a).stream().filter(t -> t.owner != a).count())), m.getSn());
                break;
            case 0x00b1: {
                As101Body0x00b1 r = (As101Body0x00b1) b;
                s.send(new As101Body0x80b1().setTrmlHolderType(r.getTrmlHolderType()).setTeamCid(r.getTeamCid())
                        .setNumberOfTrml(holderTerminals(a, r.getTrmlHolderType(), r.getTeamCidString()).size()), m.getSn());
                break;
            }
            case 0x00b8: {
                As101Body0x00b8 r = (As101Body0x00b8) b;
                List<TrmlBaseInfo> page = page(holderTerminals(a, r.getTrmlHolderType(), r.getTeamCidString()), r.getSerial())
                        .stream().map(t -> new TrmlBaseInfo().setTrmlCid(t.cid).setTrmlRemark(t.remark)).collect(Collectors.toList());
                s.send(new As101Body0x80b8().setTrmlHolderType(r.getTrmlHolderType()).setTeamCid(r.getTeamCid())
                        .setSerial(r.getSerial()).setTrmlBaseInfoList(page), m.getSn());
                break;
            }
            case 0x00b9: {
                String cid = ((As101Body0x00b9) b).getTrmlCidString();
                Terminal t = state.terminals.get(cid);
                TrmlInfo info = new TrmlInfo();
                if (t != null && state.canAccess(a, t)) {
                    info.setBrand(t.brand).setModel(t.model).setRemark(t.remark).setCameraChannelNumber(1);
                }
                s.send(new As101Body0x80b9().setTrmlCid(cid).setTrmlInfo(info), m.getSn());
                break;
            }
            case 0x00b7: {
                String cid = ((As101Body0x00b7) b).getTrmlCidString();
                Terminal t = state.terminals.get(cid);
                s.send(new As101Body0x80b7().setTrmlCid(cid).setTrmlOnlineStatus(t == null ? TrmlOnlineStatusType.TRML_ONLINE_STATUS_UNKNOWN
                        : t.online ? TrmlOnlineStatusType.TRML_ONLINE_STATUS_ONLINE : TrmlOnlineStatusType.TRML_ONLINE_STATUS_OFFLINE), m.getSn());
                break;
            }
            case 0x00a2:
                bindTerminal(s, m, a, (As101Body0x00a2) b);
                break;
            case 0x00a4:
                unbindTerminal(s, m, a, (As101Body0x00a4) b);
                break;
            case 0x00a5:
                remark(s, m, a, (As101Body0x00a5) b);
                break;
            case 0x00c1: {
                As101Body0x00c1 r = (As101Body0x00c1) b;
                Terminal t = state.terminals.get(r.getTrmlCidString());
                int result = t == null ? WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_FAIL
                        : !t.online ? WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_OFFLINE
                        : !state.canAccess(a, t) ? WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_NO_PERMISSION
                        : WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_SUCCESS;
                if (result == WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_SUCCESS) {
                    cloud.as102.watch(a, t.cid, r.getWatch());
                }
                s.send(new As101Body0x80c1().setTrmlCid(r.getTrmlCid()).setWatch(r.getWatch()).setResult(result), m.getSn());
                break;
            }
            case 0x00b3: case 0x00b4: case 0x00b6: case 0x00bb: case 0x00c2: case 0x00c6: case 0x00c7:
                camera(s, m, a, mid);
                break;
            case 0x00d0: case 0x00d1: case 0x00d2: case 0x00d3: case 0x00d5: case 0x00d6: case 0x00d7:
            case 0x00d8: case 0x00d9: case 0x00da: case 0x00dd: case 0x01d0: case 0x01d1:
                team(s, m, a, mid);
                break;
            case 0x00e0:
                s.send(new As101Body0x80e0().setNumberOfUnread((int) state.notesOf(a).stream().filter(n -> !n.read).count()), m.getSn());
                break;
            case 0x00e1: {
                As101Body0x00e1 r = (As101Body0x00e1) b;
                Note note = state.findNote(a, r.getMessageId());
                boolean marked = note != null && !note.read;
                if (note != null) {
                    note.read = true;
                }
                s.send(new As101Body0x80e1().setMessageId(r.getMessageId()).setMessageType(r.getMessageType()).setMarkResult(marked), m.getSn());
                break;
            }
            case 0x00e2:
                state.notesOf(a).forEach(n -> n.read = true);
                s.send(new As101Body0x8081(mid, ACK), m.getSn());
                break;
            case 0x00e3:
                queryNotes(s, m, a, (As101Body0x00e3) b);
                break;
            case 0x00e5: {
                As101Body0x00e5 r = (As101Body0x00e5) b;
                Note n = state.findNote(a, r.getMessageId());
                As101Body0x80e5 answer = new As101Body0x80e5().setMessageId(r.getMessageId()).setMessageType(r.getMessageType());
                if (n == null) {
                    answer.setMessageGetResult(MessageGetResultType.MESSAGE_GET_RESULT_NOT_EXITS);
                } else {
                    answer.setMessageGetResult(MessageGetResultType.MESSAGE_GET_RESULT_SUCCESS)
                            .setMessageTimestamp(n.timestamp).setReadFlag(n.read)
                            .setMessagePriority(n.type.getPriority()).setMessageContent(n.content);
                }
                s.send(answer, m.getSn());
                break;
            }
            default:
                CloudStub.log("as101 %s: 0x%04x not served", a.cid, mid);
                break;
        }
    }

    // ---- account

    private static String login(int bindingType, UserBindInfo info) {
        return bindingType == UserBindingType.USER_BINDING_TYPE_EMAIL ? info.getEmailAddressString() : info.getMobileNumberString();
    }

    private void login(Session s, Message<?> m, As101Body0x0092 r) {
        final String login = login(r.getBindingType(), r.getUserBindInfo());
        final String password = r.getPassword().getString();
        final int loginType = r.getLoginType() == null ? UserLoginType.USER_LOGIN_TYPE_NORMAL : r.getLoginType();
        Account a = state.findByLogin(login);
        int result;
        if (loginType == UserLoginType.USER_LOGIN_TYPE_REGISTER) {
            if (a != null) {
                result = CloudState.isEmail(login)
                        ? UserLoginResultType.USER_LOGIN_RESULT_FAIL_EMAIL_REGISTERED : UserLoginResultType.USER_LOGIN_RESULT_FAIL_MOBILE_REGISTERED;
            } else if (!state.useCaptcha(1, login, r.getCaptcha())) {
                result = UserLoginResultType.USER_LOGIN_RESULT_NOT_MATCH_REGISTER_CODE;
            } else {
                String name = login.split("@")[0];
                a = state.addAccount(login, password, name.substring(0, Math.min(name.length(), 24)));
                result = UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_REGISTER;
            }
        } else if (loginType == UserLoginType.USER_LOGIN_TYPE_CHANGE_PASSWORD) {
            if (a == null) {
                result = UserLoginResultType.USER_LOGIN_RESULT_FAIL_TO_LOGIN;
            } else if (!state.useCaptcha(4, login, r.getCaptcha())) {
                result = UserLoginResultType.USER_LOGIN_RESULT_NOT_MATCH_CHANG_PASSWORD_CODE;
            } else {
                a.password = password;
                result = UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_CHANGE_PASSWORD;
            }
        } else {
            result = a != null && Objects.equals(a.password, password)
                    ? UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_TO_LOGIN : UserLoginResultType.USER_LOGIN_RESULT_FAIL_TO_LOGIN;
        }
        As101Body0x8092 answer = new As101Body0x8092().setLoginResult(result);
        if ((result & 0x80) != 0) {
            state.newAuToken(a);
            if (loggedIn(s, a) && result == UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_TO_LOGIN) {
                answer.setLoginResult(UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_RE_LOGIN);
            }
            answer.setAuToken(a.auToken).setExToken(state.newExToken(a)).setUserCid(a.cid);
        }
        CloudStub.log("as101 login %s (type %d): 0x%02x", login, loginType, answer.getLoginResult());
        s.send(answer, m.getSn());
    }

    private void tokenLogin(Session s, Message<?> m, As101Body0x0093 r) {
        Account a = state.findByAuToken(r.getAuTokenString());
        As101Body0x8092 answer = new As101Body0x8092();
        if (a == null) {
            answer.setLoginResult(UserLoginResultType.USER_LOGIN_RESULT_FAIL_LOGIN_BY_AU_TOKEN);
        } else {
            answer.setLoginResult(loggedIn(s, a)
                            ? UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_RE_LOGIN : UserLoginResultType.USER_LOGIN_RESULT_SUCCESS_TO_LOGIN)
                    .setAuToken(a.auToken).setExToken(state.newExToken(a)).setUserCid(a.cid);
        }
        CloudStub.log("as101 token login %s: 0x%02x", a == null ? "(unknown token)" : a.cid, answer.getLoginResult());
        s.send(answer, m.getSn());
    }

    /** Logs the account in on this session; another session of it is told (0x8086) and dropped. */
    private boolean loggedIn(Session s, Account a) {
        boolean elsewhere = false;
        for (Session other : new ArrayList<>(sessions)) {
            if (other != s && other.account == a) {
                other.send(new As101Body0x8086().setReason(RepeatLoginReasonType.REPEAT_LOGIN_REASON_MULTIPLE), 0);
                other.account = null;
                elsewhere = true;
                CloudStub.log("as101 %s logged in elsewhere: 0x8086 to %s", a.cid, other.channel.remoteAddress());
            }
        }
        if (elsewhere) {
            cloud.as102.logout(a);
        }
        s.account = a;
        return elsewhere;
    }

    private void captcha(Session s, Message<?> m, As101Body0x0099 r) {
        final int type = r.getCaptchaType();
        final boolean email = (type & 0x80) != 0;
        final int purpose = type & 0x0F;
        final String login = email ? r.getUserBindInfo().getEmailAddressString() : r.getUserBindInfo().getMobileNumberString();
        final Account a = state.findByLogin(login);
        final int registered = email ? CaptchaResultType.CAPTCHA_RESULT_EMAIL_ALREADY_REGISTERED
                : CaptchaResultType.CAPTCHA_RESULT_MOBILE_ALREADY_REGISTERED;
        final int notRegistered = email ? CaptchaResultType.CAPTCHA_RESULT_EMAIL_NOT_REGISTERED
                : CaptchaResultType.CAPTCHA_RESULT_MOBILE_NOT_REGISTERED;
        int result;
        if (purpose == 1 || purpose == 2) {
            result = a != null ? registered : 0;
            if (purpose == 2 && s.account == null) {
                result = CaptchaResultType.CAPTCHA_RESULT_FAIL_SEND;
            }
        } else if (purpose == 3) {
            Account user = s.account;
            result = user == null || a != user ? notRegistered
                    : (email ? user.mobile : user.email).isEmpty() ? CaptchaResultType.CAPTCHA_RESULT_UNSUPPORTED_UNBIND : 0;
        } else if (purpose == 4) {
            result = a == null ? notRegistered : 0;
        } else {
            result = 0x00;
        }
        if (result == 0 && purpose >= 1 && purpose <= 4) {
            state.issueCaptcha(purpose, login);
            result = email ? CaptchaResultType.CAPTCHA_RESULT_SUCCESS_SEND_TO_EMAIL
                    : CaptchaResultType.CAPTCHA_RESULT_SUCCESS_SEND_TO_MOBILE;
        }
        s.send(new As101Body0x8099().setCaptchaApplicationResult(result), m.getSn());
    }

    /** 0x00a6 binds, 0x00a7 unbinds a mobile number or an email address, each with its captcha. */
    private void bindLogin(Session s, Message<?> m, Account a, boolean bind) {
        As101Body0x00a6 bindBody = bind ? (As101Body0x00a6) m.getBody() : null;
        As101Body0x00a7 unbindBody = bind ? null : (As101Body0x00a7) m.getBody();
        int bindingType = bind ? bindBody.getBindingType() : unbindBody.getBindingType();
        String login = login(bindingType, bind ? bindBody.getUserBindInfo() : unbindBody.getUserBindInfo());
        int captcha = bind ? bindBody.getCaptcha() : unbindBody.getCaptcha();
        boolean email = bindingType == UserBindingType.USER_BINDING_TYPE_EMAIL;
        int result;
        if (!state.useCaptcha(bind ? 2 : 3, login, captcha)) {
            result = FAIL;
        } else if (bind) {
            Account holder = state.findByLogin(login);
            if (holder != null && holder != a) {
                result = EXCEPTION;
            } else {
                CloudState.setLogin(a, login);
                result = ACK;
            }
        } else if (!login.equals(email ? a.email : a.mobile) || (email ? a.mobile : a.email).isEmpty()) {
            result = EXCEPTION;
        } else {
            if (email) {
                a.email = "";
            } else {
                a.mobile = "";
                a.areaCode = 0;
            }
            result = ACK;
        }
        CloudStub.log("as101 %s %s %s: 0x%02x", a.cid, bind ? "bind" : "unbind", login, result);
        s.send(new As101Body0x8081(m.getMid() & 0xFFFF, result), m.getSn());
    }

    // ---- terminals

    private List<Terminal> holderTerminals(Account a, int holderType, String teamCid) {
        if (holderType == TrmlHolderType.TRML_HOLDER_TYPE_TEAM) {
            Team team = state.teams.get(teamCid);
            return team != null && team.members.contains(a) ? state.teamTerminals(team) : List.of();
        }
        return state.personalTerminals(a);
    }

    private static <T> List<T> page(List<T> list, int serial) {
        int from = Math.min(serial * PAGE, list.size());
        return list.subList(from, Math.min(from + PAGE, list.size()));
    }

    private void bindTerminal(Session s, Message<?> m, Account a, As101Body0x00a2 r) {
        Terminal t = state.terminals.get(r.getTrmlCidString());
        Team team = r.getTrmlHolderType() == TrmlHolderType.TRML_HOLDER_TYPE_TEAM ? state.teams.get(r.getTeamCidString()) : null;
        int result;
        if (t == null) {
            result = BindTrmlResultType.BIND_TRML_RESULT_NO_EXIST;
        } else if (!t.online) {
            result = BindTrmlResultType.BIND_TRML_RESULT_OFFLINE;
        } else if (t.person != null || t.team != null) {
            result = BindTrmlResultType.BIND_TRML_RESULT_WAS_BOUNDED;
        } else if (r.getTrmlHolderType() == TrmlHolderType.TRML_HOLDER_TYPE_TEAM && (team == null || !team.members.contains(a))) {
            result = BindTrmlResultType.BIND_TRML_RESULT_NO_AUTHORITY;
        } else {
            if (team != null) {
                t.team = team;
                t.manager = a;
                t.pilot = a;
                tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_BIND_TRML, () -> new TeamBindTrmlMessageContent()
                        .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname)
                        .setTrmlCid(t.cid).setTrmlRemark(t.remark));
            } else {
                t.person = a;
            }
            result = BindTrmlResultType.BIND_TRML_RESULT_SUCCESS;
        }
        CloudStub.log("as101 %s binds %s to %s: 0x%02x", a.cid, r.getTrmlCidString(), team == null ? "self" : team.cid, result);
        s.send(new As101Body0x80a2().setTrmlCid(r.getTrmlCid()).setTrmlHolderType(r.getTrmlHolderType())
                .setTeamCid(r.getTeamCid()).setBindTrmlResult(result), m.getSn());
    }

    private void unbindTerminal(Session s, Message<?> m, Account a, As101Body0x00a4 r) {
        Terminal t = state.terminals.get(r.getTrmlCidString());
        int result;
        if (t == null || (r.getTrmlHolderType() == TrmlHolderType.TRML_HOLDER_TYPE_TEAM
                ? t.team == null || !t.team.cid.equals(r.getTeamCidString()) : t.person == null)) {
            result = UnbindTrmlResultType.UNBIND_TRML_RESULT_FAIL;
        } else if (r.getTrmlHolderType() == TrmlHolderType.TRML_HOLDER_TYPE_TEAM ? t.team.owner != a && t.manager != a : t.person != a) {
            result = UnbindTrmlResultType.UNBIND_TRML_RESULT_NO_PERMISSION;
        } else {
            Team team = t.team;
            if (team != null) {
                tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_UNBIND_TRML, () -> new TeamUnbindTrmlMessageContent()
                        .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname)
                        .setTrmlCid(t.cid).setTrmlRemark(t.remark));
            }
            t.person = null;
            t.team = null;
            t.manager = null;
            t.pilot = null;
            t.remark = "";
            result = UnbindTrmlResultType.UNBIND_TRML_RESULT_SUCCESS;
        }
        CloudStub.log("as101 %s unbinds %s: 0x%02x", a.cid, r.getTrmlCidString(), result);
        s.send(new As101Body0x80a4().setTrmlCid(r.getTrmlCid()).setTrmlHolderType(r.getTrmlHolderType())
                .setTeamCid(r.getTeamCid()).setUnbindTrmlResult(result), m.getSn());
    }

    private void remark(Session s, Message<?> m, Account a, As101Body0x00a5 r) {
        Terminal t = state.terminals.get(r.getTrmlCidString());
        boolean ok = t != null && (t.person == a || (t.team != null && (t.team.owner == a || t.manager == a)));
        if (ok) {
            String old = t.remark;
            t.remark = r.getRemark().getString();
            Team team = t.team;
            if (team != null) {
                tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_TRML_REMARK_MODIFIED, () -> new TeamTrmlRemarkModifiedMessageContent()
                        .setOldTrmlRemark(old).setNewTrmlRemark(t.remark)
                        .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname)
                        .setTrmlCid(t.cid).setTrmlRemark(t.remark));
            }
        }
        s.send(new As101Body0x80a5().setTrmlCid(r.getTrmlCid()).setUpdateResult(ok), m.getSn());
    }

    // ---- camera of a terminal, channel 0

    private void camera(Session s, Message<?> m, Account a, int mid) {
        final MessageBody<?> b = m.getBody();
        final String cid;
        switch (mid) {
            case 0x00b3: cid = ((As101Body0x00b3) b).getTrmlCidString(); break;
            case 0x00b4: cid = ((As101Body0x00b4) b).getTrmlCidString(); break;
            case 0x00b6: cid = ((As101Body0x00b6) b).getTrmlCidString(); break;
            case 0x00bb: cid = ((As101Body0x00bb) b).getTrmlCidString(); break;
            case 0x00c2: cid = ((As101Body0x00c2) b).getTrmlCidString(); break;
            case 0x00c6: cid = ((As101Body0x00c6) b).getTrmlCidString(); break;
            default: cid = ((As101Body0x00c7) b).getTrmlCidString(); break;
        }
        final Terminal t = state.terminals.get(cid);
        final boolean allowed = t != null && state.canAccess(a, t);
        final int cameraState = t == null ? CameraStateType.CAMERA_STATE_NOT_EXIST
                : t.online ? CameraStateType.CAMERA_STATE_CONNECTED : CameraStateType.CAMERA_STATE_NOT_CONNECTED;
        final long now = System.currentTimeMillis();
        // a recording fills the SD card at about 1 MB a second
        final long recorded = t != null && t.recording ? (now - t.recordingSince) * 1024 : 0;
        switch (mid) {
            case 0x00b3:
                s.send(new As101Body0x80b3().setTrmlCid(cid).setCameraChannel(0).setCameraState(cameraState)
                        .setVideoQuality(t != null && t.transmitting ? t.videoQuality : VideoQualityType.VIDEO_QUALITY_NONE), m.getSn());
                break;
            case 0x00b4:
                s.send(new As101Body0x80b4().setTrmlCid(cid).setCameraChannel(0).setCameraState(cameraState)
                        .setRecordingFormat(RecordingFormatType.RECORDING_FORMAT_HEVC)
                        .setRecordingQuality(t == null ? 0 : t.recordingQuality)
                        .setDuration(t != null && t.recording ? now - t.recordingSince : 0), m.getSn());
                break;
            case 0x00b6:
                s.send(new As101Body0x80b6().setTrmlCid(cid).setSdCapacity(t == null ? 0 : t.sdCapacity)
                        .setSdRemaining(t == null ? 0 : Math.max(0, t.sdCapacity - t.sdUsed - recorded)), m.getSn());
                break;
            case 0x00bb:
                s.send(new As101Body0x80bb().setTrmlCid(cid).setCameraChannel(0).setCameraState(cameraState)
                        .setSupportVideoQualityList(Arrays.asList(VideoQualityType.VIDEO_QUALITY_LD, VideoQualityType.VIDEO_QUALITY_SD,
                                VideoQualityType.VIDEO_QUALITY_HD, VideoQualityType.VIDEO_QUALITY_FHD))
                        .setSupportRecordingQualityList(Arrays.asList(VideoQualityType.VIDEO_QUALITY_SD, VideoQualityType.VIDEO_QUALITY_HD,
                                VideoQualityType.VIDEO_QUALITY_FHD)), m.getSn());
                break;
            case 0x00c2: {
                As101Body0x00c2 r = (As101Body0x00c2) b;
                int result = t == null ? AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_NOT_EXIST
                        : !allowed ? AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_NO_PERMISSION
                        : AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_SUCCESS;
                if (result == AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_SUCCESS) {
                    t.autoRecording = r.getRecord() ? r.getRecordingCondition() : 0;
                    t.recordingQuality = r.getRecordingQuality();
                }
                s.send(new As101Body0x80c2().setTrmlCid(cid).setCameraChannel(0).setRecord(r.getRecord())
                        .setRecordingFormat(r.getRecordingFormat()).setRecordingQuality(r.getRecordingQuality())
                        .setRecordingCondition(r.getRecordingCondition()).setAutoRecodingSetResult(result), m.getSn());
                break;
            }
            case 0x00c6: {
                As101Body0x00c6 r = (As101Body0x00c6) b;
                int result = t == null ? VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NOT_EXIST
                        : !allowed ? VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NO_PERMISSION
                        : !t.online ? VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NOT_CONNECTED
                        : VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_SUCCESS;
                int quality = r.getVideoQuality();
                if (result == VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_SUCCESS) {
                    if (quality >= VideoQualityType.VIDEO_QUALITY_AUTO && quality <= VideoQualityType.VIDEO_QUALITY_FHD) {
                        t.videoQuality = quality;
                    }
                    t.transmitting = cloud.as102.view(a, cid, r.getTransport());
                    cloud.camera(cid, t.transmitting);
                }
                s.send(new As101Body0x80c6().setTrmlCid(cid).setCameraChannel(0).setTransport(r.getTransport())
                        .setVideoQuality(t == null ? quality : t.transmitting ? t.videoQuality : VideoQualityType.VIDEO_QUALITY_NONE)
                        .setVideoQualitySetResult(result), m.getSn());
                break;
            }
            default: {
                As101Body0x00c7 r = (As101Body0x00c7) b;
                int result = t == null ? RecodingSetResultType.RECODING_SET_RESULT_NOT_EXIST
                        : !allowed ? RecodingSetResultType.RECODING_SET_RESULT_NO_PERMISSION
                        : !t.online ? RecodingSetResultType.RECODING_SET_RESULT_NOT_CONNECTED
                        : r.getRecord() && t.recording ? RecodingSetResultType.RECODING_SET_RESULT_FAILED_BUT_RECORDING
                        : RecodingSetResultType.RECODING_SET_RESULT_SUCCESS;
                if (result == RecodingSetResultType.RECODING_SET_RESULT_SUCCESS) {
                    if (r.getRecord()) {
                        t.recordingSince = now;
                        t.recordingQuality = r.getRecordingQuality();
                    } else if (t.recording) {
                        t.sdUsed += recorded;
                    }
                    t.recording = r.getRecord();
                    CloudStub.log("as101 %s recording %s", cid, t.recording ? "started" : "stopped");
                }
                s.send(new As101Body0x80c7().setTrmlCid(cid).setCameraChannel(0).setRecord(r.getRecord())
                        .setRecordingFormat(r.getRecordingFormat()).setRecordingQuality(r.getRecordingQuality())
                        .setRecodingSetResult(result), m.getSn());
                break;
            }
        }
    }

    // ---- teams

    private void team(Session s, Message<?> m, Account a, int mid) {
        final MessageBody<?> b = m.getBody();
        switch (mid) {
            case 0x00d0: {
                String name = ((As101Body0x00d0) b).getTeamName().getString();
                List<Team> own = state.teamsOf(a).stream().filter(t -> t.owner == a).collect(Collectors.toList());
                Team team = null;
                int result;
                if (own.size() >= CloudState.TEAM_LIMIT) {
                    result = TeamCreateResultType.TEAM_CREATE_RESULT_LIMIT;
                } else if (own.stream().anyMatch(t -> t.name.equals(name))) {
                    result = TeamCreateResultType.TEAM_CREATE_RESULT_NAME_EXIST;
                } else {
                    team = state.addTeam(name, a);
                    result = TeamCreateResultType.TEAM_CREATE_RESULT_SUCCESS;
                }
                CloudStub.log("as101 %s creates team %s: 0x%02x", a.cid, name, result);
                s.send(new As101Body0x80d0().setTeamCid(team == null ? "" : team.cid).setTeamName(name).setTeamCreateResult(result), m.getSn());
                break;
            }
            case 0x00d1: {
                As101Body0x00d1 r = (As101Body0x00d1) b;
                Team team = state.teams.get(r.getTeamCidString());
                String name = r.getTeamName().getString();
                int result;
                if (team == null || !team.members.contains(a)) {
                    result = TeamNameModifiedResultType.TEAM_NAME_MODIFIED_RESULT_TEAM_NOT_EXIST;
                } else if (team.owner != a) {
                    result = TeamNameModifiedResultType.TEAM_NAME_MODIFIED_RESULT_ERROR;
                } else if (state.teamsOf(a).stream().anyMatch(t -> t != team && t.owner == a && t.name.equals(name))) {
                    result = TeamNameModifiedResultType.TEAM_NAME_MODIFIED_RESULT_NAME_EXIST;
                } else {
                    String old = team.name;
                    team.name = name;
                    tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_NAME_MODIFIED, () -> new TeamNameModifiedMessageContent()
                            .setOldTeamName(old).setNewTeamName(name)
                            .setTeamCid(team.cid).setTeamName(name).setOperatorCid(a.cid).setOperatorNickname(a.nickname));
                    result = TeamNameModifiedResultType.TEAM_NAME_MODIFIED_RESULT_SUCCESS;
                }
                s.send(new As101Body0x80d1().setTeamCid(r.getTeamCid()).setTeamName(name).setTeamNameModifyResult(result), m.getSn());
                break;
            }
            case 0x00d2:
                invite(s, m, a, (As101Body0x00d2) b);
                break;
            case 0x00d3:
                replyInvitation(s, m, a, (As101Body0x00d3) b);
                break;
            case 0x00d5: {
                As101Body0x00d5 r = (As101Body0x00d5) b;
                Team team = state.teams.get(r.getTeamCidString());
                Account member = team == null ? null : team.members.stream()
                        .filter(x -> x.cid.equals(r.getMemberCidString())).findFirst().orElse(null);
                int result;
                if (team == null || team.owner != a || member == null || member == a) {
                    result = team != null && team.owner == a && member == null
                            ? TeamMemberRemovedResultType.TEAM_MEMBER_REMOVED_RESULT_NOT_EXIST
                            : TeamMemberRemovedResultType.TEAM_MEMBER_REMOVED_RESULT_ERROR;
                } else {
                    // answered before the messages of the change: the app takes the member off its list (and says so) on the answer
                    s.send(new As101Body0x80d5().setTeamCid(r.getTeamCid()).setMemberCid(r.getMemberCid())
                            .setMemberRemovedResult(TeamMemberRemovedResultType.TEAM_MEMBER_REMOVED_RESULT_SUCCESS), m.getSn());
                    tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_REMOVED, () -> new TeamMemberRemovedMessageContent()
                            .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname)
                            .setMemberCid(member.cid).setMemberNickname(member.nickname));
                    leave(team, member);
                    break;
                }
                s.send(new As101Body0x80d5().setTeamCid(r.getTeamCid()).setMemberCid(r.getMemberCid()).setMemberRemovedResult(result), m.getSn());
                break;
            }
            case 0x00d6: {
                As101Body0x00d6 r = (As101Body0x00d6) b;
                Team team = state.teams.get(r.getTeamCidString());
                int result;
                if (team == null || !team.members.contains(a)) {
                    result = TeamMemberLeftResultType.TEAM_MEMBER_LEFT_RESULT_NOT_JOINED;
                } else if (team.owner == a) {
                    result = TeamMemberLeftResultType.TEAM_MEMBER_LEFT_RESULT_NOT_ALLOW;
                } else {
                    tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_LEFT, () -> new TeamMemberLeftMessageContent()
                            .setTeamCid(team.cid).setTeamName(team.name).setMemberCid(a.cid).setMemberNickname(a.nickname));
                    leave(team, a);
                    result = TeamMemberLeftResultType.TEAM_MEMBER_LEFT_RESULT_SUCCESS;
                }
                s.send(new As101Body0x80d6().setTeamCid(r.getTeamCid()).setLeftResult(result), m.getSn());
                break;
            }
            case 0x00d7: {
                As101Body0x00d7 r = (As101Body0x00d7) b;
                Team team = state.teams.get(r.getTeamCidString());
                int result;
                if (team == null) {
                    result = TeamDisbandedResultType.TEAM_DISBANDED_RESULT_NOT_EXIST;
                } else if (team.owner != a) {
                    result = TeamDisbandedResultType.TEAM_DISBANDED_RESULT_NO_PERMISSION;
                } else {
                    tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_DISBANDED, () -> new TeamDisbandedMessageContent()
                            .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname));
                    for (Terminal t : state.teamTerminals(team)) {
                        t.team = null;
                        t.manager = null;
                        t.pilot = null;
                        t.remark = "";
                    }
                    state.teams.remove(team.cid);
                    result = TeamDisbandedResultType.TEAM_DISBANDED_RESULT_SUCCESS;
                }
                CloudStub.log("as101 %s disbands %s: 0x%02x", a.cid, r.getTeamCidString(), result);
                s.send(new As101Body0x80d7().setTeamCid(r.getTeamCid()).setDisbandedResult(result), m.getSn());
                break;
            }
            case 0x00d8:
                s.send(new As101Body0x80d8().setNumberOfTeam(state.teamsOf(a).size()), m.getSn());
                break;
            case 0x00d9: {
                int serial = ((As101Body0x00d9) b).getSerial();
                s.send(new As101Body0x80d9().setSerial(serial).setTeamBaseInfoList(page(state.teamsOf(a), serial).stream()
                        .map(t -> new TeamBaseInfo().setTeamCid(t.cid).setTeamName(t.name)).collect(Collectors.toList())), m.getSn());
                break;
            }
            case 0x00da: {
                As101Body0x00da r = (As101Body0x00da) b;
                Team team = state.teams.get(r.getTeamCidString());
                As101Body0x80da answer = new As101Body0x80da().setTeamCid(r.getTeamCid());
                if (team == null || !team.members.contains(a)) {
                    answer.setTeamInfoGetResult(TeamInfoGetResultType.TEAM_INFO_GET_RESULT_NOT_EXIST);
                } else {
                    answer.setTeamInfoGetResult(TeamInfoGetResultType.TEAM_INFO_GET_RESULT_SUCCESS)
                            .setTeamInfo(new TeamInfo().setTeamName(team.name)
                            .setTeamOwnerCid(team.owner.cid).setTeamOwnerNickname(team.owner.nickname)
                            .setNumberOfMember(team.members.size()).setNumberOfTrml(state.teamTerminals(team).size()));
                }
                s.send(answer, m.getSn());
                break;
            }
            case 0x00dd: {
                As101Body0x00dd r = (As101Body0x00dd) b;
                Team team = state.teams.get(r.getTeamCidString());
                List<Account> members = team == null || !team.members.contains(a) ? List.of() : team.members;
                s.send(new As101Body0x80dd().setTeamCid(r.getTeamCid()).setSerial(r.getSerial())
                        .setMemberBaseInfoList(page(members, r.getSerial()).stream()
                                .map(x -> new MemberBaseInfo().setUserCid(x.cid).setNickname(x.nickname)).collect(Collectors.toList())), m.getSn());
                break;
            }
            case 0x01d0: {
                As101Body0x01d0 r = (As101Body0x01d0) b;
                Team team = state.teams.get(r.getTeamCidString());
                Terminal t = state.terminals.get(r.getTrmlCidString());
                As101Body0x81d0 answer = new As101Body0x81d0().setTeamCid(r.getTeamCid()).setTrmlCid(r.getTrmlCid());
                if (team == null || !team.members.contains(a)) {
                    answer.setAccessTrmlRoleGetResult(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_TEAM_NOT_EXIST);
                } else if (t == null || t.team != team) {
                    answer.setAccessTrmlRoleGetResult(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_TRML_NOT_EXIST);
                } else {
                    answer.setAccessTrmlRoleGetResult(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_SUCCESS)
                            .setTrmlManagerCid(t.manager.cid).setTrmlPilotCid(t.pilot.cid);
                }
                s.send(answer, m.getSn());
                break;
            }
            default:
                changeRole(s, m, a, (As101Body0x01d1) b);
                break;
        }
    }

    private void invite(Session s, Message<?> m, Account a, As101Body0x00d2 r) {
        Team team = state.teams.get(r.getTeamCidString());
        String login = login(r.getUserBindingType(), r.getUserBindInfo());
        Account invitee = state.findByLogin(login);
        int result;
        if (team == null || !team.members.contains(a)) {
            result = TeamInvitationResultType.TEAM_INVITATION_RESULT_ERROR;
        } else if (invitee == null) {
            result = TeamInvitationResultType.TEAM_INVITATION_RESULT_USER_NOT_EXIST;
        } else if (team.members.contains(invitee)) {
            result = TeamInvitationResultType.TEAM_INVITATION_RESULT_USER_HAS_JOINED;
        } else if (state.notes.stream().anyMatch(n -> n.to == invitee && n.team == team && !n.answered)) {
            result = TeamInvitationResultType.TEAM_INVITATION_RESULT_HAS_BEEN_SENT;
        } else {
            Note note = tell(invitee, MessageEnum.MESSAGE_TYPE_TEAM_INVITATION, new TeamInvitationMessageContent()
                    .setInviteeInfo(login).setInvitationResult(MessageTeamInvitationResultType.MESSAGE_TEAM_INVITATION_RESULT_NO_RESULT)
                    .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname));
            note.team = team;
            note.inviter = a;
            note.inviteeInfo = login;
            result = TeamInvitationResultType.TEAM_INVITATION_RESULT_SUCCESSFULLY_SENT_INVITATION;
        }
        CloudStub.log("as101 %s invites %s to %s: 0x%02x", a.cid, login, r.getTeamCidString(), result);
        s.send(new As101Body0x80d2().setTeamCid(r.getTeamCid()).setUserBindingType(r.getUserBindingType())
                .setUserBindInfo(r.getUserBindInfo()).setNickname(invitee == null ? "" : invitee.nickname)
                .setInvitationResult(result), m.getSn());
    }

    private void replyInvitation(Session s, Message<?> m, Account a, As101Body0x00d3 r) {
        Note invitation = state.findNote(a, r.getMessageId());
        boolean agreed = r.getInvitationReply() == TeamInvitationReplyType.TEAM_INVITATION_REPLY_AGREED;
        Team team = invitation == null ? null : invitation.team;
        int result;
        if (team == null || invitation.answered) {
            result = TeamInvitationRepliedResultType.TEAM_INVITATION_REPLIED_RESULT_EXPIRED;
        } else if (!state.teams.containsKey(team.cid)) {
            result = TeamInvitationRepliedResultType.TEAM_INVITATION_REPLIED_RESULT_TEAM_NOT_EXIST;
        } else {
            invitation.answered = true;
            invitation.read = true;
            ((TeamInvitationMessageContent) invitation.content).setInvitationResult(agreed
                    ? MessageTeamInvitationResultType.MESSAGE_TEAM_INVITATION_RESULT_CONSENT
                    : MessageTeamInvitationResultType.MESSAGE_TEAM_INVITATION_RESULT_REJECTION);
            tell(invitation.inviter, MessageEnum.MESSAGE_TYPE_TEAM_INVITATION_REPLIED, new TeamInvitationRepliedMessageContent()
                    .setInviteeNickname(a.nickname).setInviteeInfo(invitation.inviteeInfo).setInvitationResult(agreed
                            ? MessageTeamInvitationResultType.MESSAGE_TEAM_INVITATION_RESULT_CONSENT
                            : MessageTeamInvitationResultType.MESSAGE_TEAM_INVITATION_RESULT_REJECTION)
                    .setInviteeCid(a.cid).setTeamCid(team.cid).setTeamName(team.name));
            if (agreed) {
                team.members.add(a);
                tellTeam(team, MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_JOINED, () -> new TeamMemberJoinedMessageContent()
                        .setTeamCid(team.cid).setTeamName(team.name)
                        .setOperatorCid(invitation.inviter.cid).setOperatorNickname(invitation.inviter.nickname)
                        .setMemberCid(a.cid).setMemberNickname(a.nickname));
            }
            result = agreed ? TeamInvitationRepliedResultType.TEAM_INVITATION_REPLIED_RESULT_CONSENT
                    : TeamInvitationRepliedResultType.TEAM_INVITATION_REPLIED_RESULT_REJECTION;
        }
        CloudStub.log("as101 %s answers invitation %d: 0x%02x", a.cid, r.getMessageId(), result);
        s.send(new As101Body0x80d3().setTeamCid(team == null ? "" : team.cid).setTeamName(team == null ? "" : team.name)
                .setInvitationReplyResult(result), m.getSn());
    }

    /** A member leaves; the terminals they fly or manage go to the owner. */
    private void leave(Team team, Account member) {
        team.members.remove(member);
        for (Terminal t : state.teamTerminals(team)) {
            if (t.pilot == member) {
                t.pilot = team.owner;
            }
            if (t.manager == member) {
                t.manager = team.owner;
            }
        }
    }

    private void changeRole(Session s, Message<?> m, Account a, As101Body0x01d1 r) {
        Team team = state.teams.get(r.getTeamCidString());
        Terminal t = state.terminals.get(r.getTrmlCidString());
        Account member = team == null ? null : team.members.stream()
                .filter(x -> x.cid.equals(r.getMemberCidString())).findFirst().orElse(null);
        int role = r.getAccessTrmlRole();
        int result;
        if (team == null || !team.members.contains(a)) {
            result = AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TEAM_NOT_EXIST;
        } else if (t == null || t.team != team) {
            result = AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NOT_EXIST;
        } else if (member == null || (role != AccessTrmlRoleType.ACCESS_TRML_ROLE_PILOT && role != AccessTrmlRoleType.ACCESS_TRML_ROLE_MANAGER)
                || (team.owner != a && t.manager != a) || (role == AccessTrmlRoleType.ACCESS_TRML_ROLE_MANAGER && team.owner != a)) {
            result = AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NO_PERMISSION;
        } else {
            Account old = role == AccessTrmlRoleType.ACCESS_TRML_ROLE_PILOT ? t.pilot : t.manager;
            if (role == AccessTrmlRoleType.ACCESS_TRML_ROLE_PILOT) {
                t.pilot = member;
            } else {
                t.manager = member;
            }
            tellTeam(team, MessageEnum.MESSAGE_TYPE_ACCESS_TRML_ROLE_MODIFIED, () -> new AccessTrmlModifiedMessageContent()
                    .setAccessTrmlRole(role).setOldAccessTrmlRoleMemberCid(old.cid).setOldAccessTrmlRoleMemberNickname(old.nickname)
                    .setNewAccessTrmlRoleMemberCid(member.cid).setNewAccessTrmlRoleMemberNickname(member.nickname)
                    .setTeamCid(team.cid).setTeamName(team.name).setOperatorCid(a.cid).setOperatorNickname(a.nickname)
                    .setTrmlCid(t.cid).setTrmlRemark(t.remark));
            result = AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_SUCCESS;
        }
        CloudStub.log("as101 %s makes %s role 0x%02x of %s: 0x%02x", a.cid, r.getMemberCidString(), role, r.getTrmlCidString(), result);
        s.send(new As101Body0x81d1().setTeamCid(r.getTeamCid()).setMemberCid(r.getMemberCid()).setTrmlCid(r.getTrmlCid())
                .setAccessTrmlRole(role).setRoleModifyResult(result), m.getSn());
    }

    // ---- messages

    private void queryNotes(Session s, Message<?> m, Account a, As101Body0x00e3 r) {
        boolean later = r.getCompare() != MessageQueryCompareType.MESSAGE_QUERY_COMPARE_LT;
        long at = r.getQueryTimestamp();
        List<Note> found = state.notesOf(a).stream()
                .filter(n -> r.getMessageType() == 0 || n.type.intValue() == r.getMessageType())
                .filter(n -> later ? n.timestamp > at : n.timestamp < at)
                .sorted(later ? Comparator.comparingLong((Note n) -> n.timestamp) : Comparator.comparingLong((Note n) -> -n.timestamp))
                .limit(PAGE).collect(Collectors.toList());
        s.send(new As101Body0x80e3().setMessageType(r.getMessageType())
                .setNextQueryTimestamp(found.isEmpty() ? at : found.get(found.size() - 1).timestamp)
                .setNumberOfMessage(found.size())
                .setMessageBaseInfoList(found.stream().map(n -> new MessageBaseInfo().setTimestamp(n.timestamp)
                        .setMessageId(n.id).setMessageType(n.type).setMessagePriority(n.type.getPriority())
                        .setMessageRead(n.read)).collect(Collectors.toList())), m.getSn());
    }

    /** Tells every member of the team (before the change and after it) with a message of its own. */
    private void tellTeam(Team team, MessageEnum type, java.util.function.Supplier<MessageContent<?>> content) {
        for (Account member : new ArrayList<>(team.members)) {
            tell(member, type, content.get());
        }
    }

    /** Keeps the message and pushes it (0x80e6) to the account's sessions. */
    private Note tell(Account to, MessageEnum type, MessageContent<?> content) {
        Note note = state.addNote(to, type, content);
        for (Session session : sessions) {
            if (session.account == to) {
                session.send(new As101Body0x80e6().setTimestamp(note.timestamp).setMessageId(note.id).setMessageType(type)
                        .setMessagePriority(type.getPriority()).setMessageContent(content), 0);
            }
        }
        CloudStub.log("as101 message %d %s to %s", note.id, type.name(), to.cid);
        return note;
    }
}
