package net.brinelia.cuavgs.module.flight.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * What the metadata files under assets/Parameters say about one parameter, as
 * ParameterMetadataLoader fills it: range is "min max" and values is "code:text;code:text".
 */
@Getter
@Setter
public final class ParameterMetadata {
    private String name;
    private String displayName;
    private String description;
    private String units;
    private String range;
    private String values;
}
