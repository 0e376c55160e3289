/*
 * Carries one gimbal terminal's team, brand, model and ids plus observable role, remark, names and
 * online state that list rows bind to. TeamTrmlInfoAdapter reads accessTrmlRole to decide whether
 * the manage menu opens, remark for the rename and unbind dialogs, pilotName and managerName for
 * the role-change dialogs, and teamCid and trmlCid to build its requests. As in the other models,
 * LiveData fields start empty and their setters replace the instance, detaching observers already
 * attached.
 */
package net.brinelia.cuavgs.module.team.model;

import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.module.team.AccessTrmlRole;

public final class TeamTrmlInfoModel {
    // 组ID
    private String teamCid;
    // 组名称
    private String teamName;
    // 云台品牌
    private String brand;
    // 云台型号
    private String model;
    // 云台ID
    private String trmlCid;
    // 管理员ID
    private String managerCid;
    // 飞手ID
    private String pilotCid;
    // 角色，管理员/飞手/观察者
    private MutableLiveData<AccessTrmlRole> accessTrmlRole = new MutableLiveData<>();
    // 云台备注名
    private MutableLiveData<String> remark = new MutableLiveData<>();
    // 管理员名称
    private MutableLiveData<String> managerName = new MutableLiveData<>();
    // 飞手名称
    private MutableLiveData<String> pilotName = new MutableLiveData<>();
    // 是否在线
    private MutableLiveData<Boolean> online = new MutableLiveData<>();

    // 用于排序的字段
    private String remarkSort;
    private boolean onlineSort;

    public void setTeamCid(String teamCid) {
        this.teamCid = teamCid;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTrmlCid(String trmlCid) {
        this.trmlCid = trmlCid;
    }

    public void setManagerCid(String managerCid) {
        this.managerCid = managerCid;
    }

    public void setPilotCid(String pilotCid) {
        this.pilotCid = pilotCid;
    }

    public void setAccessTrmlRole(MutableLiveData<AccessTrmlRole> accessTrmlRole) {
        this.accessTrmlRole = accessTrmlRole;
    }

    public void setRemark(MutableLiveData<String> remark) {
        this.remark = remark;
    }

    public void setManagerName(MutableLiveData<String> managerName) {
        this.managerName = managerName;
    }

    public void setPilotName(MutableLiveData<String> pilotName) {
        this.pilotName = pilotName;
    }

    public void setOnline(MutableLiveData<Boolean> online) {
        this.online = online;
    }

    public void setRemarkSort(String remarkSort) {
        this.remarkSort = remarkSort;
    }

    public void setOnlineSort(boolean onlineSort) {
        this.onlineSort = onlineSort;
    }

    public String getTeamCid() {
        return teamCid;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getTrmlCid() {
        return trmlCid;
    }

    public String getManagerCid() {
        return managerCid;
    }

    public String getPilotCid() {
        return pilotCid;
    }

    public MutableLiveData<AccessTrmlRole> getAccessTrmlRole() {
        return accessTrmlRole;
    }

    public MutableLiveData<String> getRemark() {
        return remark;
    }

    public MutableLiveData<String> getManagerName() {
        return managerName;
    }

    public MutableLiveData<String> getPilotName() {
        return pilotName;
    }

    public MutableLiveData<Boolean> getOnline() {
        return online;
    }

    public String getRemarkSort() {
        return remarkSort;
    }

    public boolean isOnlineSort() {
        return onlineSort;
    }
}
