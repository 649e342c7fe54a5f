package d.j.a.w;

/**
 * The model of the sports interest form.
 */
public class TalbevelSportViewModel {
}
