/*
 * Holds helpers for list screens and terminal access: the show or hide toggle of a password field,
 * three in-place sorts for terminal and team lists that share one null-tolerant string comparison,
 * and the mapping from a user id plus a terminal's manager, pilot and owner ids to an
 * AccessTrmlRole. Each sort puts one flag first (online, or team owner), then orders by a display
 * string and then by an id string.
 */
package net.brinelia.cuavgs.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.brinelia.cuavgs.model.TrmlInfoModel;
import net.brinelia.cuavgs.module.team.AccessTrmlRole;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;

/**
 * 通用工具
 */
public final class CommonUtil {
    /**
     * Only Boolean.TRUE reveals the text, while false and null both mask it; when the field has
     * focus, the cursor is put back at the end of the text after the switch.
     */
    public static void showPasswordEditText(EditText oldEditText, Boolean value) {
        if (Boolean.TRUE.equals(value)) {
            oldEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (oldEditText.isFocused()) oldEditText.setSelection(oldEditText.getText().length());
        } else {
            oldEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (oldEditText.isFocused()) oldEditText.setSelection(oldEditText.getText().length());
        }
    }

    public static void sort(List<TrmlInfoModel> trmlInfoModels) {
        // Online terminals come first, then ties are settled by remark and after that by cid; two
        // online entries with equal remarks are ordered by cid.
        Collections.sort(trmlInfoModels, (o1, o2) -> {
            if (!o1.isOnline() && o2.isOnline()) {
                return 1;
            }
            if (o1.isOnline() && !o2.isOnline()) {
                return -1;
            }
            int compare = CommonUtil.compare(o1.getRemark(), o2.getRemark());
            if (compare == 0) {
                compare = CommonUtil.compare(o1.getCid(), o2.getCid());
            }
            return compare;
        });
    }

    public static void sortTeamTrml(List<TeamTrmlInfoModel> trmlInfoModels) {
        Collections.sort(trmlInfoModels, (o1, o2) -> {
            if (!o1.isOnlineSort() && o2.isOnlineSort()) {
                return 1;
            }
            if (o1.isOnlineSort() && !o2.isOnlineSort()) {
                return -1;
            }
            int compare = CommonUtil.compare(o1.getRemarkSort(), o2.getRemarkSort());
            if (compare == 0) {
                compare = CommonUtil.compare(o1.getTrmlCid(), o2.getTrmlCid());
            }
            return compare;
        });
    }

    /**
     * Two nulls compare equal and a null sorts before any non-null string; otherwise natural
     * String order applies, which is case-sensitive, so "B" comes before "a".
     */
    private static int compare(String lhs, String rhs) {
        if (Objects.equals(lhs, rhs)) {
            return 0;
        }
        if (Objects.isNull(lhs)) {
            return -1;
        }
        if (Objects.isNull(rhs)) {
            return 1;
        }
        return lhs.compareTo(rhs);
    }

    public static void sortTeamMember(List<TeamMemberInfoModel> teamMemberInfoModels) {
        Collections.sort(teamMemberInfoModels, (o1, o2) -> {
            // Team owners come first, then members are ordered by name and then by member cid.
            if (!o1.isOwnerSort() && o2.isOwnerSort()) {
                return 1;
            }
            if (o1.isOwnerSort() && !o2.isOwnerSort()) {
                return -1;
            }
            int compare = CommonUtil.compare(o1.getMemberNameSort(), o2.getMemberNameSort());
            if (compare == 0) {
                compare = CommonUtil.compare(o1.getMemberCid(), o2.getMemberCid());
            }
            return compare;
        });
    }

    /**
     * Compares own with each of the three ids using Objects.equals, so two nulls count as a match.
     * Each of the seven patterns with at least one match maps to one role, and no match at all
     * gives OBSERVER; own equal to pilot and owner but not manager gives PILOT_OWNER.
     */
    public static AccessTrmlRole setAccessTrmlRole(String own, String manager, String pilot, String owner) {
        //三者均有权限，飞手，管理员，所有者
        if (Objects.equals(own, manager) && Objects.equals(own, pilot) && Objects.equals(own, owner))
            return AccessTrmlRole.PILOT_MANAGER_OWNER;
        //飞手，所有者（飞手所有者）
        if (!Objects.equals(own, manager) && Objects.equals(own, pilot) && Objects.equals(own, owner))
            return AccessTrmlRole.PILOT_OWNER;
        //管理员，所有者（管理员所有者）
        if (Objects.equals(own, manager) && !Objects.equals(own, pilot) && Objects.equals(own, owner))
            return AccessTrmlRole.MANAGER_OWNER;
        //管理员飞手（管理员飞手）
        if (Objects.equals(own, manager) && Objects.equals(own, pilot) && !Objects.equals(own, owner))
            return AccessTrmlRole.PILOT_MANAGER;
        //所有者
        if (!Objects.equals(own, manager) && !Objects.equals(own, pilot) && Objects.equals(own, owner))
            return AccessTrmlRole.OWNER;
        //飞手
        if (!Objects.equals(own, manager) && Objects.equals(own, pilot) && !Objects.equals(own, owner))
            return AccessTrmlRole.PILOT;
        //管理员
        if (Objects.equals(own, manager) && !Objects.equals(own, pilot) && !Objects.equals(own, owner))
            return AccessTrmlRole.MANAGER;
            //观察者
        else
            return AccessTrmlRole.OBSERVER;
    }

    /**
     * True for exactly the four roles that include pilot rights; OWNER, MANAGER, MANAGER_OWNER,
     * OBSERVER and null all give false.
     */
    public static boolean judgeRoleRight(AccessTrmlRole right) {
        return right == AccessTrmlRole.PILOT_MANAGER_OWNER
                || right == AccessTrmlRole.PILOT_MANAGER
                || right == AccessTrmlRole.PILOT_OWNER
                || right == AccessTrmlRole.PILOT;
    }
}
