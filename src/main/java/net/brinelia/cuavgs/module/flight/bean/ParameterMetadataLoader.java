/*
 * Reads parameter metadata XML bundled in the app assets into a caller-supplied map keyed by
 * parameter name. load picks the asset by type, and open runs an XmlPullParser over the stream
 * with either the PX4 or the APM parser, closing the stream whether parsing succeeds or fails.
 * Each parser clears the map, builds one ParameterMetadata per parameter element, fills it from
 * attributes and child elements, and puts it into the map when the element ends.
 */
package net.brinelia.cuavgs.module.flight.bean;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ParameterMetadataLoader {

private static final  String APM_PLANE_PARAMETERMETADATA_PATH = "Parameters/APMParameterFactMetaData.Plane.4.0.xml";

private static final String APM_COPTER_PARAMETERMETADATA_PATH = "Parameters/APMParameterFactMetaData.Copter.4.0.xml";

private static final String PX4_PARAMETERMETADATA_PATH = "Parameters/PX4ParameterFactMetaData.xml";

/**
 * type must not be null, because path switches on it. A missing or unreadable asset throws
 * IOException here, before the map is touched.
 */
public static void load(Context context, String type, Map<String, ParameterMetadata> params) throws IOException, XmlPullParserException {
        open(context.getAssets().open(path(type)), type, params);
}


/**
 * Errors while closing the stream are ignored, so a parse exception rather than a close failure is
 * what reaches the caller.
 */
private static void open(InputStream is, String type, Map<String, ParameterMetadata> params) throws XmlPullParserException, IOException {
        try {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(is, null);
        // Only the exact string "PX4" uses the PX4 format. "APM_PLANE" and every other type use
        // the APM format, and path falls back to the copter file for any type it does not name.
        if (type.equals("PX4"))
        parseMetadataPx4(parser, params);
        else
        parseMetadataApm(parser, params);
        } finally {
        try {
        is.close();
        } catch (IOException e) {
        }
        }
        }


private static String path(String type) {
        switch (type) {
        case "PX4":
        return PX4_PARAMETERMETADATA_PATH;
        case "APM_PLANE":
        return APM_PLANE_PARAMETERMETADATA_PATH;
        default:
        return APM_COPTER_PARAMETERMETADATA_PATH;
        }
        }


private static void parseMetadataPx4(XmlPullParser parser, Map<String, ParameterMetadata> params) throws XmlPullParserException, IOException {
        // Clearing first leaves the map holding only this file's parameters, dropping any from a
        // previous load.
        params.clear();

        int eventType = parser.getEventType();
        ParameterMetadata meta = null;
        String minvalue = "";
        String value = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
        String tagname = parser.getName();
        switch (eventType) {
        case XmlPullParser.START_TAG:


        if ("parameter".equals(tagname)) {
        meta = new ParameterMetadata();
        minvalue = "";
        meta.setName(parser.getAttributeValue(0));
        }
        if (meta != null) {
        if ("min".equals(tagname)) {
        // The min text is held with a trailing space until max is read, so min 0 and max 100 give
        // the range "0 100"; a parameter with a min but no max gets no range.
        minvalue = parser.nextText() + " ";
        } else if ("max".equals(tagname)) {
        meta.setRange(minvalue + parser.nextText());
        } else if ("value".equals(tagname)) {
        // Each option is appended as "code:label;", and at the closing values tag the last
        // semicolon is cut, so options 0 Off and 1 On become "0:Off;1:On". This expects at least
        // one value before that tag.
        value += parser.getAttributeValue(0) + ":" + parser.nextText() + ";";
        } else if ("short_desc".equals(tagname)) {
        meta.setDisplayName(parser.nextText());
        } else if ("long_desc".equals(tagname)) {
        meta.setDescription(parser.nextText());
        } else if ("unit".equals(tagname)) {
        meta.setUnits(parser.nextText());
        }
        }

        break;
        case XmlPullParser.END_TAG:


        // Map.put makes a later parameter with the same name replace the earlier one.
        if ("parameter".equals(tagname)) {
        if (meta != null) {
        params.put(meta.getName(), meta);
        meta = null;
        }
        } else if ("max".equals(tagname)) {
        if (meta != null) {
        minvalue = "";
        }
        } else if ("values".equals(tagname)) {
        if (meta != null) {
        value = value.substring(0, value.length() - 1);
        meta.setValues(value);
        value = "";
        }
        }
        break;
        default:
        break;
        }

        // nextText leaves the parser on the end tag of the element it read, so this call steps
        // past that tag to the next event.
        eventType = parser.next();
        }
        }


private static void parseMetadataApm(XmlPullParser parser, Map<String, ParameterMetadata> params) throws XmlPullParserException, IOException {
        params.clear();

        int eventType = parser.getEventType();
        ParameterMetadata meta = null;
        String value = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
        String tagname = parser.getName();
        switch (eventType) {
        case XmlPullParser.START_TAG:


        if ("param".equals(tagname)) {
        meta = new ParameterMetadata();
        // The name comes from the second attribute; a prefixed form such as "Copter:RTL_ALT" keeps
        // only the segment after the first colon, "RTL_ALT".
        if (parser.getAttributeValue(1).contains(":"))
        meta.setName(parser.getAttributeValue(1).split(":")[1].trim());
        else
        meta.setName(parser.getAttributeValue(1).trim());
        meta.setDisplayName(parser.getAttributeValue(0));
        meta.setDescription(parser.getAttributeValue(2));
        }
        if (meta != null) {
        if ("field".equals(tagname)) {
        // A field's kind is read from its first attribute; only Range and Units are kept, and
        // their text is stored verbatim.
        if ("Range".equals(parser.getAttributeValue(0))) {
        meta.setRange(parser.nextText());
        } else if ("Units".equals(parser.getAttributeValue(0))) {
        meta.setUnits(parser.nextText());
        }

        } else if ("value".equals(tagname)) {
        value += parser.getAttributeValue(0) + ":" + parser.nextText() + ";";
        }
        }

        break;
        case XmlPullParser.END_TAG:


        if ("param".equals(tagname)) {
        if (meta != null) {
        params.put(meta.getName(), meta);
        meta = null;
        }
        } else if ("values".equals(tagname)) {
        if (meta != null) {
        value = value.substring(0, value.length() - 1);
        meta.setValues(value);
        value = "";
        }
        }
        break;
        default:
        break;
        }

        eventType = parser.next();
        }
        }

        }
