package net.brinelia.cuavgs.module.flight.bean;

import java.io.Serializable;

import lombok.Setter;

/**
 * A parameter with its metadata as the parameter screen saves it to a file (object
 * serialisation, hence Serializable).
 */
@Setter
public final class ParameterInfoBean implements Serializable {
    private String name;
    private double value;
    private int type;
    private String displayName;
    private String description;
    private String units;
    private String range;
    private String values;
}
