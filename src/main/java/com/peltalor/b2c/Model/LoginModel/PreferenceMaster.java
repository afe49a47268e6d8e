package com.peltalor.b2c.Model.LoginModel;

/**
 * The "preferenceMaster" object of LoginResponse. Nothing reads its fields, so none are mapped.
 */
public class PreferenceMaster {
}
