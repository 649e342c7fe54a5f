package d.j.a.b;

/**
 * The adapter that the community member row is bound to.
 */
public class MemberListAdapter {
}
