/*
 * An HttpClientBase whose session starts as a fresh DiscHeaders object.
 */
package unnamed;

public class DefaultScreen extends HttpClientBase
{

    public DefaultScreen(ConnectionListener listener)
    {
        super(listener);
        session = new DiscHeaders();
    }
}
