/*
 * Only carries the two values. Nothing here checks jump_type, so each caller branches on it and
 * reads jump_value accordingly.
 */
package com.dtk.lib_base.entity;

/**
 * Where a banner or module click leads: jump_type 1 is a goods (jump_value its id), other types a
 * link (jump_value the url).
 */
public class JumpBean {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
