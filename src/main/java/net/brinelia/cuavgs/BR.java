/*
 * Assigns each bindable property name a fixed int id, counting up from 0 with the named properties
 * in alphabetical order, so binding code can refer to a property by number instead of by string.
 */
package net.brinelia.cuavgs;

public class BR {
  /**
   * Id 0 sits apart from the named properties; by data binding convention a change notified with
   * it means every property of the object may have changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int canDo = 2;

  public static final int captcha = 3;

  public static final int captchaBtnClickable = 4;

  public static final int captchaBtnText = 5;

  public static final int changePasswordShowState = 6;

  public static final int content = 7;

  public static final int hasTrml = 8;

  public static final int icon = 9;

  public static final int memberModel = 10;

  public static final int messageModel = 11;

  public static final int nickname = 12;

  public static final int online = 13;

  public static final int password = 14;

  public static final int remark = 15;

  public static final int sendCaptcha = 16;

  public static final int showPassword = 17;

  public static final int teamModel = 18;

  public static final int teamTrmlModel = 19;

  public static final int time = 20;

  public static final int title = 21;

  public static final int toolbar = 22;

  public static final int trmlInfo = 23;

  public static final int unReadNews = 24;

  public static final int userInfo = 25;

  public static final int username = 26;

  public static final int version = 27;

  public static final int view = 28;

  public static final int vm = 29;
}
