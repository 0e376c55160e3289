package net.brinelia.cuavgs.module.flight.bean;

import java.text.ParseException;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One section of the parameter list (the parameters sharing a first letter) and its rows.
 */
@Getter
@Setter
public final class ParamsAdapterItem {

    private List<ParamsAdapterChildItem> childItems;

    /**
     * How an edited value stands against the parameter's metadata. NA: nothing to check it
     * against (no range and no value list).
     */
    public enum Validation {
        NA, VALID, INVALID
    }

    /**
     * One parameter row. The text typed into the row is the dirty value; the row is dirty while
     * that text differs from the parameter's display value, until commit writes it into the
     * parameter.
     */
    public static final class ParamsAdapterChildItem {

        @Getter
        private final Parameter parameter;
        @Getter
        private String dirtyValue;

        public ParamsAdapterChildItem(Parameter parameter) {
            this.parameter = parameter;
        }

        public void setDirtyValue(String value) {
            setDirtyValue(value, false);
        }

        /**
         * force keeps the value dirty even when it equals the parameter's display value.
         */
        public void setDirtyValue(String value, boolean force) {
            dirtyValue = (force || !value.equals(parameter.getDisplayValue())) ? value : null;
        }

        public boolean isDirty() {
            return dirtyValue != null;
        }

        /**
         * A value that is no number is INVALID. Otherwise a range "min max" decides (inclusive),
         * else a value list "code:text;..." (the value must be one of its codes), else NA.
         */
        public Validation getValidation() {
            String text = isDirty() ? dirtyValue : parameter.getDisplayValue();
            double value;
            try {
                value = Parameter.parseDisplayValue(text);
            } catch (ParseException e) {
                return Validation.INVALID;
            }
            String range = parameter.getRange();
            if (range != null && !range.trim().isEmpty()) {
                String[] bounds = range.trim().split("\\s+");
                try {
                    double min = Parameter.parseDisplayValue(bounds[0]);
                    double max = Parameter.parseDisplayValue(bounds[bounds.length - 1]);
                    return value >= min && value <= max ? Validation.VALID : Validation.INVALID;
                } catch (ParseException e) {
                    return Validation.NA;
                }
            }
            if (parameter.getValues() != null && !parameter.getValues().isEmpty()) {
                try {
                    return parameter.parseValues().containsKey(value) ? Validation.VALID : Validation.INVALID;
                } catch (ParseException e) {
                    return Validation.NA;
                }
            }
            return Validation.NA;
        }

        /**
         * Writes the dirty value into the parameter and leaves the row clean. A value that is no
         * number leaves the parameter as it was.
         */
        public void commit() {
            if (!isDirty()) {
                return;
            }
            try {
                parameter.setValue(Parameter.parseDisplayValue(dirtyValue));
            } catch (ParseException ignore) {
            }
            dirtyValue = null;
        }
    }
}
