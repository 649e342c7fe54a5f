/*
 * Plain holder tying a topic's name and server id to its course's server id.
 */
package lib.core.common.model;

/**
 * A topic as the topic screens edit it.
 */
public class TopicModel {
    public String topicServerId;
    public String courseServerId;
    public String topicName;
}
