/*
 * getLabelData returns the stored array itself, so changes made through the getter change this
 * object.
 */
package com.talbevel.app.bean;

import data.json.api.model.LabelDatum;

/**
 * The labels of a university, read from JSON: {"labelData": [...]}.
 */
public class LabelDTO {
    public LabelDatum[] labelData;

    public LabelDatum[] getLabelData() {
        return labelData;
    }
}
