/*
 * Names component identifiers as int constants on a class that cannot be instantiated, so message
 * code can compare a component id against a name instead of a bare number. Values 0 and 1 go to
 * broadcast and the autopilot, and a contiguous user block follows. Cameras, servos, gimbals,
 * IMUs, GPS units and bridges then sit in separate blocks with gaps between them, up to 250.
 * Nothing checks that an incoming id is one of these names. javac inlines each constant into the
 * classes that read it, so a changed value needs those callers recompiled.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:MethodCount", "checkstyle:FinalClass"})
public final class MavComponent {
    // Target id (target_component) used to broadcast messages to all components of the receiving
    // system. Note: This is not a valid *source* component id for a message.
    public static final int MAV_COMP_ID_ALL = 0;
    // System flight controller component ("autopilot").
    public static final int MAV_COMP_ID_AUTOPILOT1 = 1;
    // USER1 to USER75 take every value from 25 to 99 with no gap, following USERn = n + 24. For
    // example, USER40 is 40 + 24 = 64 and USER75 is 99, so the test 25 <= id <= 99 matches exactly
    // these seventy-five names and no other constant here.
    public static final int MAV_COMP_ID_USER1 = 25;
    public static final int MAV_COMP_ID_USER2 = 26;
    public static final int MAV_COMP_ID_USER3 = 27;
    public static final int MAV_COMP_ID_USER4 = 28;
    public static final int MAV_COMP_ID_USER5 = 29;
    public static final int MAV_COMP_ID_USER6 = 30;
    public static final int MAV_COMP_ID_USER7 = 31;
    public static final int MAV_COMP_ID_USER8 = 32;
    public static final int MAV_COMP_ID_USER9 = 33;
    public static final int MAV_COMP_ID_USER10 = 34;
    public static final int MAV_COMP_ID_USER11 = 35;
    public static final int MAV_COMP_ID_USER12 = 36;
    public static final int MAV_COMP_ID_USER13 = 37;
    public static final int MAV_COMP_ID_USER14 = 38;
    public static final int MAV_COMP_ID_USER15 = 39;
    public static final int MAV_COMP_ID_USER16 = 40;
    public static final int MAV_COMP_ID_USER17 = 41;
    public static final int MAV_COMP_ID_USER18 = 42;
    public static final int MAV_COMP_ID_USER19 = 43;
    public static final int MAV_COMP_ID_USER20 = 44;
    public static final int MAV_COMP_ID_USER21 = 45;
    public static final int MAV_COMP_ID_USER22 = 46;
    public static final int MAV_COMP_ID_USER23 = 47;
    public static final int MAV_COMP_ID_USER24 = 48;
    public static final int MAV_COMP_ID_USER25 = 49;
    public static final int MAV_COMP_ID_USER26 = 50;
    public static final int MAV_COMP_ID_USER27 = 51;
    public static final int MAV_COMP_ID_USER28 = 52;
    public static final int MAV_COMP_ID_USER29 = 53;
    public static final int MAV_COMP_ID_USER30 = 54;
    public static final int MAV_COMP_ID_USER31 = 55;
    public static final int MAV_COMP_ID_USER32 = 56;
    public static final int MAV_COMP_ID_USER33 = 57;
    public static final int MAV_COMP_ID_USER34 = 58;
    public static final int MAV_COMP_ID_USER35 = 59;
    public static final int MAV_COMP_ID_USER36 = 60;
    public static final int MAV_COMP_ID_USER37 = 61;
    public static final int MAV_COMP_ID_USER38 = 62;
    public static final int MAV_COMP_ID_USER39 = 63;
    public static final int MAV_COMP_ID_USER40 = 64;
    public static final int MAV_COMP_ID_USER41 = 65;
    public static final int MAV_COMP_ID_USER42 = 66;
    public static final int MAV_COMP_ID_USER43 = 67;
    public static final int MAV_COMP_ID_USER44 = 68;
    public static final int MAV_COMP_ID_USER45 = 69;
    public static final int MAV_COMP_ID_USER46 = 70;
    public static final int MAV_COMP_ID_USER47 = 71;
    public static final int MAV_COMP_ID_USER48 = 72;
    public static final int MAV_COMP_ID_USER49 = 73;
    // USER50 is 50 + 24 = 74. The block is exactly full, so renumbering any single entry would
    // either leave a gap or duplicate another value inside 25 to 99.
    public static final int MAV_COMP_ID_USER50 = 74;
    public static final int MAV_COMP_ID_USER51 = 75;
    public static final int MAV_COMP_ID_USER52 = 76;
    public static final int MAV_COMP_ID_USER53 = 77;
    public static final int MAV_COMP_ID_USER54 = 78;
    public static final int MAV_COMP_ID_USER55 = 79;
    public static final int MAV_COMP_ID_USER56 = 80;
    public static final int MAV_COMP_ID_USER57 = 81;
    public static final int MAV_COMP_ID_USER58 = 82;
    public static final int MAV_COMP_ID_USER59 = 83;
    public static final int MAV_COMP_ID_USER60 = 84;
    // Every value in this class, from 0 up to SYSTEM_CONTROL at 250, fits in an unsigned 8-bit
    // number. If one is stored in a Java byte it reads back signed: 250 becomes -6, and -6 & 0xFF
    // restores 250.
    public static final int MAV_COMP_ID_USER61 = 85;
    public static final int MAV_COMP_ID_USER62 = 86;
    public static final int MAV_COMP_ID_USER63 = 87;
    public static final int MAV_COMP_ID_USER64 = 88;
    public static final int MAV_COMP_ID_USER65 = 89;
    public static final int MAV_COMP_ID_USER66 = 90;
    public static final int MAV_COMP_ID_USER67 = 91;
    public static final int MAV_COMP_ID_USER68 = 92;
    public static final int MAV_COMP_ID_USER69 = 93;
    public static final int MAV_COMP_ID_USER70 = 94;
    public static final int MAV_COMP_ID_USER71 = 95;
    public static final int MAV_COMP_ID_USER72 = 96;
    public static final int MAV_COMP_ID_USER73 = 97;
    public static final int MAV_COMP_ID_USER74 = 98;
    // USER75 at 99 is the top of the user block, and MAV_COMP_ID_CAMERA follows directly at 100.
    // Adding user entries past 75 would therefore collide with the camera ids.
    public static final int MAV_COMP_ID_USER75 = 99;
    // Camera #1.
    public static final int MAV_COMP_ID_CAMERA = 100;
    // Camera #2.
    public static final int MAV_COMP_ID_CAMERA2 = 101;
    // Camera #3.
    public static final int MAV_COMP_ID_CAMERA3 = 102;
    // Camera #4.
    public static final int MAV_COMP_ID_CAMERA4 = 103;
    // Camera #5.
    public static final int MAV_COMP_ID_CAMERA5 = 104;
    // Camera #6.
    public static final int MAV_COMP_ID_CAMERA6 = 105;
    // Servo #1.
    public static final int MAV_COMP_ID_SERVO1 = 140;
    // Servo #2.
    public static final int MAV_COMP_ID_SERVO2 = 141;
    // Servo #3.
    public static final int MAV_COMP_ID_SERVO3 = 142;
    // Servo #4.
    public static final int MAV_COMP_ID_SERVO4 = 143;
    // Servo #5.
    public static final int MAV_COMP_ID_SERVO5 = 144;
    // Servo #6.
    public static final int MAV_COMP_ID_SERVO6 = 145;
    // Servo #7.
    public static final int MAV_COMP_ID_SERVO7 = 146;
    // Servo #8.
    public static final int MAV_COMP_ID_SERVO8 = 147;
    // Servo #9.
    public static final int MAV_COMP_ID_SERVO9 = 148;
    // Servo #10.
    public static final int MAV_COMP_ID_SERVO10 = 149;
    // Servo #11.
    public static final int MAV_COMP_ID_SERVO11 = 150;
    // Servo #12.
    public static final int MAV_COMP_ID_SERVO12 = 151;
    // Servo #13.
    public static final int MAV_COMP_ID_SERVO13 = 152;
    // Servo #14.
    public static final int MAV_COMP_ID_SERVO14 = 153;
    // Gimbal #1.
    public static final int MAV_COMP_ID_GIMBAL = 154;
    // Logging.
    public static final int MAV_COMP_ID_LOG = 155;
    // Automatic Dependent Surveillance-Broadcast (ADS-B).
    public static final int MAV_COMP_ID_ADSB = 156;
    // On Screen Display (OSD).
    public static final int MAV_COMP_ID_OSD = 157;
    // Generic autopilot peripheral component.
    public static final int MAV_COMP_ID_PERIPHERAL = 158;
    // Gimbal ID for QX1.
    public static final int MAV_COMP_ID_QX1_GIMBAL = 159;
    // FLARM collision alert component.
    public static final int MAV_COMP_ID_FLARM = 160;
    // Gimbal #2.
    public static final int MAV_COMP_ID_GIMBAL2 = 171;
    // Gimbal #3.
    public static final int MAV_COMP_ID_GIMBAL3 = 172;
    // Gimbal #4.
    public static final int MAV_COMP_ID_GIMBAL4 = 173;
    // Gimbal #5.
    public static final int MAV_COMP_ID_GIMBAL5 = 174;
    // Gimbal #6.
    public static final int MAV_COMP_ID_GIMBAL6 = 175;
    // Mission planner component.
    public static final int MAV_COMP_ID_MISSIONPLANNER = 190;
    // Path planner component.
    public static final int MAV_COMP_ID_PATHPLANNER = 195;
    // Obstacle avoidance component.
    public static final int MAV_COMP_ID_OBSTACLE_AVOIDANCE = 196;
    // Visual inertial odometry component.
    public static final int MAV_COMP_ID_VISUAL_INERTIAL_ODOMETRY = 197;
    // Pairing manager component.
    public static final int MAV_COMP_ID_PAIRING_MANAGER = 198;
    // Inertial Measurement Unit (IMU) #1.
    public static final int MAV_COMP_ID_IMU = 200;
    // Inertial Measurement Unit (IMU) #2.
    public static final int MAV_COMP_ID_IMU_2 = 201;
    // Inertial Measurement Unit (IMU) #3.
    public static final int MAV_COMP_ID_IMU_3 = 202;
    // GPS #1.
    public static final int MAV_COMP_ID_GPS = 220;
    // GPS #2.
    public static final int MAV_COMP_ID_GPS2 = 221;
    // UDP bridge component.
    public static final int MAV_COMP_ID_UDP_BRIDGE = 240;
    // UART bridge component.
    public static final int MAV_COMP_ID_UART_BRIDGE = 241;
    // Tunnel node component.
    public static final int MAV_COMP_ID_TUNNEL_NODE = 242;
    // System Control.
    public static final int MAV_COMP_ID_SYSTEM_CONTROL = 250;

    // The private constructor keeps outside code from creating an instance, and the AssertionError
    // stops any call that does reach it, including one through reflection. MavComponent is
    // therefore only read through its static fields.
    private MavComponent() {
        throw new AssertionError();
    }
}
