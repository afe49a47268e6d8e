package com.peltalor.b2c.Model.LoginModel;

/**
 * One "userRightsMaster" entry of LoginResponse. Nothing reads its fields, so none are mapped.
 */
public class UserRightsMaster {
}
