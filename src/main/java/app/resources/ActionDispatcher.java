package app.resources;

/**
 * index picks which fetch runs. Values 0 to 12 map one to one, and any other value, negatives
 * included, runs the fourteenth.
 */
public final class ActionDispatcher implements s2.l_2 {
    public final int index;
    public final SessionDao2 handler;

    public ActionDispatcher(SessionDao2 handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object b(Object obj) {
        // l2.h_2.a is returned whatever case ran.
        l2.h_2 unit = l2.h_2.a;
        int i = this.index;
        SessionDao2 dao = this.handler;
        switch (i) {
            case 0:
                // Every case requires obj to be an l.a_2, or the cast throws.
                dao.fetchFirstRelation((l.a_2) obj);
                break;
            case 1:
                dao.fetchSecondRelation((l.a_2) obj);
                break;
            case 2:
                dao.fetchThirdRelation((l.a_2) obj);
                break;
            case 3:
                dao.fetchFourthRelation((l.a_2) obj);
                break;
            case 4:
                dao.fetchFifthRelation((l.a_2) obj);
                break;
            case 5:
                dao.fetchSixthRelation((l.a_2) obj);
                break;
            case 6:
                dao.fetchSeventhRelation((l.a_2) obj);
                break;
            case 7:
                dao.fetchEighthRelation((l.a_2) obj);
                break;
            case 8:
                dao.fetchNinthRelation((l.a_2) obj);
                break;
            case 9:
                dao.fetchTenthRelation((l.a_2) obj);
                break;
            case 10:
                dao.fetchEleventhRelation((l.a_2) obj);
                break;
            case 11:
                dao.fetchTwelfthRelation((l.a_2) obj);
                break;
            case 12:
                dao.fetchThirteenthRelation((l.a_2) obj);
                break;
            default:
                dao.fetchFourteenthRelation((l.a_2) obj);
                break;
        }
        return unit;
    }
}
