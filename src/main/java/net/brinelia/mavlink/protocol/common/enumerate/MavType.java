package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumeration of the MAVLink Types
 */
public final class MavType {

	/**
	 * Values run from 0 to 33 without gaps. They cover vehicles, ground stations and peripherals
	 * such as GCS (6) and GIMBAL (26), so "is a vehicle" cannot be a single range check.
	 */
	public static final int MAV_TYPE_GENERIC = 0; // Generic micro air vehicle.
	public static final int MAV_TYPE_FIXED_WING = 1; // Fixed wing aircraft.
	public static final int MAV_TYPE_QUADROTOR = 2; // Quadrotor
	public static final int MAV_TYPE_COAXIAL = 3; // Coaxial helicopter
	public static final int MAV_TYPE_HELICOPTER = 4; // Normal helicopter with tail rotor.
	public static final int MAV_TYPE_ANTENNA_TRACKER = 5; // Ground installation
	public static final int MAV_TYPE_GCS = 6; // Operator control unit / ground control station
	public static final int MAV_TYPE_AIRSHIP = 7; // Airship, controlled
	public static final int MAV_TYPE_FREE_BALLOON = 8; // Free balloon, uncontrolled
	public static final int MAV_TYPE_ROCKET = 9; // Rocket
	public static final int MAV_TYPE_GROUND_ROVER = 10; // Ground rover
	public static final int MAV_TYPE_SURFACE_BOAT = 11; // Surface vessel, boat, ship
	public static final int MAV_TYPE_SUBMARINE = 12; // Submarine
	public static final int MAV_TYPE_HEXAROTOR = 13; // Hexarotor
	public static final int MAV_TYPE_OCTOROTOR = 14; // Octorotor
	public static final int MAV_TYPE_TRICOPTER = 15; // Tricopter
	public static final int MAV_TYPE_FLAPPING_WING = 16; // Flapping wing
	public static final int MAV_TYPE_KITE = 17; // Kite
	public static final int MAV_TYPE_ONBOARD_CONTROLLER = 18; // Onboard companion controller
	/**
	 * VTOL types, including the reserved ones, span 19 to 25, so a VTOL test by range is 19 <=
	 * type <= 25.
	 */
	public static final int MAV_TYPE_VTOL_DUOROTOR = 19; // Two-rotor VTOL using control surfaces in vertical
															// operation in addition. Tailsitter.
	public static final int MAV_TYPE_VTOL_QUADROTOR = 20; // Quad-rotor VTOL using a V-shaped quad config in
															// vertical operation. Tailsitter.
	public static final int MAV_TYPE_VTOL_TILTROTOR = 21; // Tiltrotor VTOL
	/**
	 * These reserved values name no vehicle. They are still inside the VTOL range, so a range test
	 * treats them as VTOL.
	 */
	public static final int MAV_TYPE_VTOL_RESERVED2 = 22; // VTOL reserved 2
	public static final int MAV_TYPE_VTOL_RESERVED3 = 23; // VTOL reserved 3
	public static final int MAV_TYPE_VTOL_RESERVED4 = 24; // VTOL reserved 4
	public static final int MAV_TYPE_VTOL_RESERVED5 = 25; // VTOL reserved 5
	public static final int MAV_TYPE_GIMBAL = 26; // Onboard gimbal
	public static final int MAV_TYPE_ADSB = 27; // Onboard ADSB peripheral
	public static final int MAV_TYPE_PARAFOIL = 28; // Steerable, nonrigid airfoil
	public static final int MAV_TYPE_DODECAROTOR = 29; // Dodecarotor
	public static final int MAV_TYPE_CAMERA = 30; // Camera
	public static final int MAV_TYPE_CHARGING_STATION = 31; // Charging station
	public static final int MAV_TYPE_FLARM = 32; // Onboard FLARM collision avoidance system
	public static final int MAV_TYPE_SERVO = 33; // Servo actuator

	private MavType() {
		throw new AssertionError();
	}
}
