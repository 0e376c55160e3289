package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Single-bit masks for the 8-bit base mode byte. Test one with (mode & FLAG) != 0 and combine them
 * with |. For example, 220 & MAV_MODE_FLAG_SAFETY_ARMED is 128, so 220 reports armed, while 92 &
 * 128 is 0. The values equal those in MavModeFlagDecodePosition, so either class masks the same
 * byte.
 */
public final class MavModeFlag {

    private MavModeFlag() {
        throw new AssertionError();
    }

    /**
     * MAV_MODE_FLAG_SAFETY_ARMED Ordinal:
     * 128(7) Id = MAV_MODE_FLAG_DECODE_POSITION_SAFETY Name = Safety Armed
     * 64(6)  Id = MAV_MODE_FLAG_DECODE_POSITION_MANUAL Name = Manual Input
     * 32(5)  Id = MAV_MODE_FLAG_DECODE_POSITION_HIL Name = HIL
     * 16(4)  Id = MAV_MODE_FLAG_DECODE_POSITION_STABILIZE Name = Stabilized
     * 8(3)   Id = MAV_MODE_FLAG_DECODE_POSITION_GUIDED Name = Guided
     * 4(2)   Id = MAV_MODE_FLAG_DECODE_POSITION_AUTO Name = Auto
     * 2(1)   Id = MAV_MODE_FLAG_DECODE_POSITION_TEST Name = Test
     * 1(0)   Id = MAV_MODE_FLAG_DECODE_POSITION_CUSTOM_MODE Name = Custom Mode
     */

    /*0b10000000 MAV safety set to armed. Motors are enabled / running / can start. Ready to fly. Additional note:
    this flag is to be ignored when sent in the command MAV_CMD_DO_SET_MODE and
    MAV_CMD_COMPONENT_ARM_DISARM shall be used instead. The flag can still be used to report the armed state.*/
    public static final int MAV_MODE_FLAG_SAFETY_ARMED = 128;

    /*0b01000000 remote control input is enabled.*/
    public static final int MAV_MODE_FLAG_MANUAL_INPUT_ENABLED = 64;

    /*0b00100000 hardware in the loop simulation. All motors / actuators are blocked, but internal software is full operational.*/
    public static final int MAV_MODE_FLAG_HIL_ENABLED = 32;

    /*0b00010000 system stabilizes electronically its attitude (and optionally position). It needs however further control inputs to move around.*/
    public static final int MAV_MODE_FLAG_STABILIZE_ENABLED = 16;

    /*0b00001000 guided mode enabled, system flies waypoints / mission items.*/
    public static final int MAV_MODE_FLAG_GUIDED_ENABLED = 8;

    /*0b00000100 autonomous mode enabled, system finds its own goal positions. Guided flag can be set or not, depends on the actual implementation.*/
    public static final int MAV_MODE_FLAG_AUTO_ENABLED = 4;

    /*0b00000010 system has a test mode enabled. This flag is intended for temporary system tests and should not be used for stable
    deployments.*/
    public static final int MAV_MODE_FLAG_TEST_ENABLED = 2;

    /**
     * 0b00000001 Reserved for future use.
     */
    public static final int MAV_MODE_FLAG_CUSTOM_MODE_ENABLED = 1;
}
