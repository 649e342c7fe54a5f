package d.j.a.q;

/**
 * A community member shown in a member row.
 */
public class Member {
}
