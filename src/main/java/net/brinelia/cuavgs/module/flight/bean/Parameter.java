package net.brinelia.cuavgs.module.flight.bean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * One vehicle parameter as PARAM_VALUE reports it (name, value, MAV_PARAM_TYPE), with the
 * metadata copied in from ParameterMetadata when the metadata file knows the name.
 */
@Getter
@Setter
public final class Parameter {

    /**
     * The same pattern the parameter list and the info dialog parse with, so a displayed value
     * reads back unchanged: 1.23456 shows as "1.235" and 2.0 as "2".
     */
    private static final DecimalFormat FORMATTER = (DecimalFormat) DecimalFormat.getInstance(Locale.ROOT);

    static {
        FORMATTER.applyPattern("0.###");
    }

    private final String name;
    private double value;
    private final int type;

    private String displayName;
    private String description;
    private String units;
    private String range;
    private String values;

    public Parameter(String name, double value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getDisplayValue() {
        return FORMATTER.format(value);
    }

    /**
     * True when the metadata gives a description or a list of values, which is what the info
     * dialog has to show.
     */
    public boolean hasInfo() {
        return (description != null && !description.isEmpty()) || (values != null && !values.isEmpty());
    }

    /**
     * Parses values, "0:Off;1:On", into code to text in the file's order.
     */
    public Map<Double, String> parseValues() throws ParseException {
        Map<Double, String> options = new LinkedHashMap<>();
        for (String entry : values.split(";")) {
            int colon = entry.indexOf(':');
            options.put(parseDisplayValue(entry.substring(0, colon).trim()), entry.substring(colon + 1).trim());
        }
        return options;
    }

    static double parseDisplayValue(String text) throws ParseException {
        return FORMATTER.parse(text).doubleValue();
    }
}
