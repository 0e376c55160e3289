package net.brinelia.cuavgs.module.maps.bean;

import lombok.Getter;
import lombok.Setter;
import net.brinelia.cuavgs.module.maps.ui.MapsMissionItemActionFragment;

/**
 * One action of a mission item as the action list shows it: a title, a value with its unit (a
 * negative value means the action has none) and the action type that decides how the row reacts
 * to a tap.
 */
@Getter
@Setter
public final class MissionActionBean {
    private String title;
    private int value;
    private String unit;
    private MapsMissionItemActionFragment.ItemActionType itemActionType;
}
