package net.brinelia.cloudstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.type.message.MessageEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityType;

/**
 * Stand-in for the cloud's records: accounts, captchas it issues, au/ex tokens, terminals, teams
 * and the messages of team changes, kept in memory while the stand-in runs. Used on the
 * stand-in's one event loop, so it holds no locks.
 */
public final class CloudState {

    /** Teams one user may create. */
    static final int TEAM_LIMIT = 2;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String TOKEN_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";

    /** A user account, found by its mobile number or its email address. */
    public static final class Account {
        final String cid;
        int areaCode;
        String mobile = "";
        String email = "";
        String password;
        String nickname;
        String auToken;
        String exToken;

        Account(String cid) {
            this.cid = cid;
        }

        public String getCid() {
            return cid;
        }

        // read by the account job tests
        public String getAuToken() {
            return auToken;
        }

        public String getPassword() {
            return password;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }
    }

    /** A terminal (the box on a vehicle), bound to one person or one team at most. */
    public static final class Terminal {
        final String cid;
        final String brand;
        final String model;
        final boolean online;
        String remark = "";
        Account person;
        Team team;
        Account manager;
        Account pilot;
        // camera of channel 0
        boolean transmitting;
        int videoQuality = VideoQualityType.VIDEO_QUALITY_AUTO;
        boolean recording;
        long recordingSince;
        int recordingQuality = VideoQualityType.VIDEO_QUALITY_HD;
        int autoRecording;
        final long sdCapacity = 32L << 30;
        long sdUsed = 3L << 30;

        Terminal(String cid, String brand, String model, boolean online) {
            this.cid = cid;
            this.brand = brand;
            this.model = model;
            this.online = online;
        }

        public Team getTeam() {
            return team;
        }

        public Account getPilot() {
            return pilot;
        }

        public Account getPerson() {
            return person;
        }

        public String getRemark() {
            return remark;
        }

        // read by the video job tests
        public boolean isRecording() {
            return recording;
        }

        public int getRecordingQuality() {
            return recordingQuality;
        }

        public int getAutoRecording() {
            return autoRecording;
        }
    }

    /** A team: its owner is its first member. */
    public static final class Team {
        final String cid;
        String name;
        final Account owner;
        final List<Account> members = new ArrayList<>();

        Team(String cid, String name, Account owner) {
            this.cid = cid;
            this.name = name;
            this.owner = owner;
            members.add(owner);
        }

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        /** Tests read the members, and add one as if an invitation had been agreed to. */
        public List<Account> getMembers() {
            return members;
        }
    }

    /** A message to one user; an invitation also keeps who invited whom to which team. */
    static final class Note {
        final long id;
        final Account to;
        final MessageEnum type;
        final long timestamp;
        final MessageContent<?> content;
        boolean read;
        Team team;
        Account inviter;
        String inviteeInfo;
        boolean answered;

        Note(long id, Account to, MessageEnum type, long timestamp, MessageContent<?> content) {
            this.id = id;
            this.to = to;
            this.type = type;
            this.timestamp = timestamp;
            this.content = content;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Terminal> terminals = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    private final Map<String, Integer> captchas = new LinkedHashMap<>();
    private long lastCid;
    private long lastNoteId;
    private long lastNoteTime;

    // ---- accounts

    /** Adds an account of the start data, or one a team job test invites; the app registers its accounts through 0x0092. */
    public Account addAccount(String mobileOrEmail, String password, String nickname) {
        Account account = new Account(newCid('U'));
        setLogin(account, mobileOrEmail);
        account.password = password;
        account.nickname = nickname;
        accounts.put(account.cid, account);
        CloudStub.log("account %s %s nickname %s", account.cid, mobileOrEmail, nickname);
        return account;
    }

    static boolean isEmail(String login) {
        return login.contains("@");
    }

    static void setLogin(Account account, String mobileOrEmail) {
        if (isEmail(mobileOrEmail)) {
            account.email = mobileOrEmail;
        } else {
            account.areaCode = 86;
            account.mobile = mobileOrEmail;
        }
    }

    public Account findByLogin(String mobileOrEmail) {
        if (mobileOrEmail == null || mobileOrEmail.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (mobileOrEmail.equalsIgnoreCase(account.email) || mobileOrEmail.equals(account.mobile)) {
                return account;
            }
        }
        return null;
    }

    Account findByAuToken(String auToken) {
        return accounts.values().stream().filter(a -> Objects.equals(a.auToken, auToken)).findFirst().orElse(null);
    }

    /** An ex-token admits one as102 handshake. */
    Account takeByExToken(String exToken) {
        Account account = accounts.values().stream().filter(a -> Objects.equals(a.exToken, exToken)).findFirst().orElse(null);
        if (account != null) {
            account.exToken = null;
        }
        return account;
    }

    /** A new au-token for a login with the password; it ends the account's earlier logins. */
    public String newAuToken(Account account) {
        account.auToken = newToken();
        return account.auToken;
    }

    String newExToken(Account account) {
        account.exToken = newToken();
        return account.exToken;
    }

    // ---- captchas: purpose 1 register, 2 bind, 3 unbind, 4 change password (CaptchaEnum & 0x0F)

    int issueCaptcha(int purpose, String mobileOrEmail) {
        int captcha = 100000 + RANDOM.nextInt(900000);
        captchas.put(purpose + ":" + mobileOrEmail, captcha);
        CloudStub.log("captcha %06d for %s (%s)", captcha, mobileOrEmail, new String[]{"", "register", "bind", "unbind", "change password"}[purpose]);
        return captcha;
    }

    /** The captcha last issued for the purpose and account, as printed to the log, for the job tests that type it. */
    public Integer captcha(int purpose, String mobileOrEmail) {
        return captchas.get(purpose + ":" + mobileOrEmail);
    }

    /** A captcha is used once. */
    boolean useCaptcha(int purpose, String mobileOrEmail, Integer captcha) {
        Integer issued = captchas.get(purpose + ":" + mobileOrEmail);
        if (issued == null || !issued.equals(captcha)) {
            return false;
        }
        captchas.remove(purpose + ":" + mobileOrEmail);
        return true;
    }

    // ---- terminals

    Terminal addTerminal(String cid, String brand, String model, boolean online) {
        if (cid.length() != 20) {
            throw new IllegalArgumentException("A terminal cid has 20 characters: " + cid);
        }
        Terminal terminal = new Terminal(cid, brand, model, online);
        terminals.put(cid, terminal);
        CloudStub.log("terminal %s %s %s %s", cid, brand, model, online ? "online" : "offline");
        return terminal;
    }

    public Terminal findTerminal(String cid) {
        return terminals.get(cid);
    }

    List<Terminal> personalTerminals(Account account) {
        return terminals.values().stream().filter(t -> t.person == account).collect(Collectors.toList());
    }

    List<Terminal> teamTerminals(Team team) {
        return terminals.values().stream().filter(t -> t.team == team).collect(Collectors.toList());
    }

    /** Whether the account may see the terminal: its person, or a member of its team. */
    boolean canAccess(Account account, Terminal terminal) {
        return terminal.person == account || (terminal.team != null && terminal.team.members.contains(account));
    }

    // ---- teams

    public List<Team> teamsOf(Account account) {
        return teams.values().stream().filter(t -> t.members.contains(account)).collect(Collectors.toList());
    }

    public Team addTeam(String name, Account owner) {
        Team team = new Team(newCid('T'), name, owner);
        teams.put(team.cid, team);
        return team;
    }

    /** A team job test's start: the terminal bound to the team by its owner (0x00a2), flown by the pilot (0x01d1). */
    public void bindToTeam(Terminal terminal, Team team, Account pilot) {
        terminal.team = team;
        terminal.manager = team.owner;
        terminal.pilot = pilot;
    }

    // ---- messages

    /** Keeps a message for the account; the caller pushes it when the account is online. */
    Note addNote(Account to, MessageEnum type, MessageContent<?> content) {
        // Strictly rising times, so queries by time (0x00e3) never skip one.
        long now = Math.max(System.currentTimeMillis(), lastNoteTime + 1);
        lastNoteTime = now;
        Note note = new Note(++lastNoteId, to, type, now, content);
        notes.add(note);
        return note;
    }

    List<Note> notesOf(Account account) {
        return notes.stream().filter(n -> n.to == account).collect(Collectors.toList());
    }

    Note findNote(Account account, long id) {
        return notes.stream().filter(n -> n.to == account && n.id == id).findFirst().orElse(null);
    }

    // ----

    private String newCid(char kind) {
        return String.format("%c%019d", kind, ++lastCid);
    }

    private static String newToken() {
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            sb.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
        }
        return sb.toString();
    }
}
