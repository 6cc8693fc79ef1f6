/*
 * Pairs a MemberInfo key with a ClassInfo value that either setter can replace; with no equals or
 * hashCode, two pairs compare by identity alone.
 */
package model;

import info.ClassInfo;

import binding.MemberInfo;

public class Binding {
    private MemberInfo key;
    private ClassInfo value;

    public Binding(MemberInfo key, ClassInfo value) {
        this.key = key;
        this.value = value;
    }

    public MemberInfo getKey() {
        return key;
    }

    public void setKey(MemberInfo key) {
        this.key = key;
    }

    public ClassInfo getValue() {
        return value;
    }

    public void setValue(ClassInfo value) {
        this.value = value;
    }
}
