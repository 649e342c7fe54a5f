package d.j.a.w;

/**
 * The model of a sports spinner row.
 */
public class TalbevelSportSpinnerViewModel {
}
