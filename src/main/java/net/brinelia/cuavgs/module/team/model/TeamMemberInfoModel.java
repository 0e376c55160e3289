/*
 * Holds one team member's ids plus an observable name and owner flag for data binding, alongside
 * plain copies for sorting. Setters replace whole LiveData instances, so observers attached to the
 * previous instance stop receiving updates.
 */
package net.brinelia.cuavgs.module.team.model;

import androidx.lifecycle.MutableLiveData;

public final class TeamMemberInfoModel {
    // 组ID
    private String teamCid;
    // 成员ID
    private String memberCid;
    // 成员名称
    private MutableLiveData<String> memberName = new MutableLiveData<>();
    // 是否为管理员
    private MutableLiveData<Boolean> owner = new MutableLiveData<>();

    // 成员排序名称
    private String memberNameSort;
    // 是否为管理员排序
    private boolean ownerSort;

    public void setTeamCid(String teamCid) {
        this.teamCid = teamCid;
    }

    public void setMemberCid(String memberCid) {
        this.memberCid = memberCid;
    }

    public void setMemberName(MutableLiveData<String> memberName) {
        this.memberName = memberName;
    }

    public void setOwner(MutableLiveData<Boolean> owner) {
        this.owner = owner;
    }

    public void setMemberNameSort(String memberNameSort) {
        this.memberNameSort = memberNameSort;
    }

    public void setOwnerSort(boolean ownerSort) {
        this.ownerSort = ownerSort;
    }

    public String getTeamCid() {
        return teamCid;
    }

    public String getMemberCid() {
        return memberCid;
    }

    public MutableLiveData<String> getMemberName() {
        return memberName;
    }

    public MutableLiveData<Boolean> getOwner() {
        return owner;
    }

    public String getMemberNameSort() {
        return memberNameSort;
    }

    public boolean isOwnerSort() {
        return ownerSort;
    }
}
