/*
 * Checks ParamsAdapterChildItem, the editable row around a Parameter: how typed text is validated
 * against the parameter's range or value list, and how the dirty flag and commit carry a typed
 * value into the parameter. The helper edited wraps the parameter in a fresh row, sets the text
 * and returns the row's validation.
 */
package net.brinelia.cuavgs.module.flight.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.brinelia.cuavgs.module.flight.bean.ParamsAdapterItem.ParamsAdapterChildItem;
import net.brinelia.cuavgs.module.flight.bean.ParamsAdapterItem.Validation;
import org.junit.Test;

/** An edited parameter row, checked against the metadata and committed before PARAM_SET. */
public class ParamsAdapterItemTest {

    @Test
    public void rangeThenValueListDecideValidity() {
        Parameter ranged = new Parameter("RTL_ALT", 1500, 4);
        // The range is a minimum and a maximum separated by a space. 8000 sits on the upper bound
        // and is valid, so the bound is inclusive, while 9000 and non-numeric text are invalid.
        ranged.setRange("200 8000");
        assertEquals(Validation.VALID, edited(ranged, "8000"));
        assertEquals(Validation.INVALID, edited(ranged, "9000"));
        assertEquals(Validation.INVALID, edited(ranged, "high"));

        Parameter listed = new Parameter("FENCE_ENABLE", 0, 2);
        // Values are code:label pairs separated by semicolons, and only a listed code is valid.
        listed.setValues("0:Disabled;1:Enabled");
        assertEquals(Validation.VALID, edited(listed, "1"));
        assertEquals(Validation.INVALID, edited(listed, "2"));

        // With neither a range nor a value list set there is nothing to check against, which gives
        // NA.
        assertEquals(Validation.NA, edited(new Parameter("SYSID_THISMAV", 1, 2), "7"));
    }

    @Test
    public void rowIsDirtyWhileItDiffersAndCommitWritesTheValue() {
        Parameter parameter = new Parameter("WPNAV_SPEED", 500, 9);
        ParamsAdapterChildItem row = new ParamsAdapterChildItem(parameter);
        // Seeding the row with the parameter's own display value through the two-argument call
        // leaves it clean.
        row.setDirtyValue(parameter.getDisplayValue(), false);
        assertFalse(row.isDirty());

        row.setDirtyValue("750.5");
        assertTrue(row.isDirty());
        // Typing the original value back clears the flag, so dirtiness is a comparison with the
        // parameter's value rather than a mark left by any edit.
        row.setDirtyValue("500");
        assertFalse(row.isDirty());

        row.setDirtyValue("750.5");
        // commit stores the parsed 750.5 in the parameter, after which the row no longer differs
        // from it.
        row.commit();
        assertFalse(row.isDirty());
        assertEquals(750.5, parameter.getValue(), 0);
    }

    private static Validation edited(Parameter parameter, String text) {
        ParamsAdapterChildItem row = new ParamsAdapterChildItem(parameter);
        row.setDirtyValue(text);
        return row.getValidation();
    }
}
