package binding;

/**
 * Orders (binding, member) pairs: by binding first, then by member.
 */
public final class BindingComparator {
    private BindingComparator() {
    }

    public static int compare(BindingTarget binding, MemberInfo member, BindingTarget otherBinding, MemberInfo otherMember) {
        int byBinding = binding.compareTo(otherBinding);
        return byBinding != 0 ? byBinding : member.compareTo(otherMember);
    }
}
