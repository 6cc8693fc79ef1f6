package binding;

/**
 * A member a binding is keyed by; members are ordered.
 */
public interface MemberInfo extends Comparable<MemberInfo> {
}
