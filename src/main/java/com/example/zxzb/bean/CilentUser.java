package com.example.zxzb.bean;

/**
 * The signed-in user, held by To8toApplication.cilentuser.
 */
public class CilentUser {
}
