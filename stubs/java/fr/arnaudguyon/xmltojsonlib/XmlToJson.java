// Stand-in for fr.arnaudguyon.xmltojsonlib.XmlToJson (XmlToJson library), which no registry here
// serves: converts XML text to a JSONObject by handing it to org.json.XML. Only the members the
// app calls.
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /** The converted JSON, or null when the text could not be read as XML. */
    public JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                return new XmlToJson(XML.toJSONObject(xml));
            } catch (JSONException e) {
                return new XmlToJson(null);
            }
        }
    }
}
